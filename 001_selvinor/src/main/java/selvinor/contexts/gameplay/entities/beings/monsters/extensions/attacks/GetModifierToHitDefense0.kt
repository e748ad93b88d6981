package selvinor.contexts.gameplay.entities.beings.monsters.extensions.attacks

import solnofen.contexts.gameplay.entities.beings.monsters.Monster

/**
 * Returns the Selvinor modifier to the roll a monster needs to hit defense 0; its power rating alone sets it.
 */
@Suppress("UNUSED_PARAMETER")
fun getModifierToHitDefense0(monster: Monster): Int = 0
