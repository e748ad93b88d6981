/*
 * Lists the five attributes that `appendAttributeInfo` switches on.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.attributes

enum class Attribute { STRENGTH, INTELLIGENCE, JUDGEMENT, AGILITY, ENDURANCE }
