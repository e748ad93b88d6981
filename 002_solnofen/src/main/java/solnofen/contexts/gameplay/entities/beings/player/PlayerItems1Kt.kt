/*
 * Replaceable hook run after every equip change; it does nothing by default.
 */
@file:JvmName("PlayerItems1Kt")

package solnofen.contexts.gameplay.entities.beings.player

var updateGameSpecificPlayerOnItemEquipped: (Player) -> Unit = { _ -> }
