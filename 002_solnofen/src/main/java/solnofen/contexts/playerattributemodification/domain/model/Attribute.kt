/*
 * The five player attributes; declaration order sets each one's storage index and display order.
 */
package solnofen.contexts.playerattributemodification.domain.model

enum class Attribute(val displayName: String) {
    STRENGTH("Strength"),
    INTELLIGENCE("Intelligence"),
    JUDGEMENT("Judgement"),
    AGILITY("Agility"),
    ENDURANCE("Endurance")
}
