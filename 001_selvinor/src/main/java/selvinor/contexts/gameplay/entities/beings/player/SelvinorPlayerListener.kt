/*
 * Extends the player listener with two extra callbacks, each doing nothing unless overridden.
 */
package selvinor.contexts.gameplay.entities.beings.player

import solnofen.contexts.gameplay.entities.beings.player.PlayerListener

interface SelvinorPlayerListener : PlayerListener {
    fun onSuperVisionEmployed() {}

    fun onMustChooseLevelGained() {}
}
