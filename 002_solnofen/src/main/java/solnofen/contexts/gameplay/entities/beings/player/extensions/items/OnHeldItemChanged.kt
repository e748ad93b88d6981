/*
 * Recalculates encumbrance first and only then notifies listeners that the held item changed.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.items

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.updateEncumbrance

fun Player.onHeldItemChanged() {
    this.updateEncumbrance()

    this.reportToListeners { it.onHeldItemChanged() }
}
