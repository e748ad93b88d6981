/*
 * Refreshes the stealth status after an item is equipped. The cast throws ClassCastException for
 * any Player that is not a SelvinorPlayer.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.items

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import solnofen.contexts.gameplay.entities.beings.player.Player

fun Player.updateOnItemEquipped() {
    (this as SelvinorPlayer)
    selvinorStatuses.updateIsStealthy()
}
