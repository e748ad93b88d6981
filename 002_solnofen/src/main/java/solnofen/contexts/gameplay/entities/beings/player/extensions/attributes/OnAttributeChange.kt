package solnofen.contexts.gameplay.entities.beings.player.extensions.attributes

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttribute
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributes

/**
 * Should be called whenever an attribute changes. Notifies listeners and adjusts other player-related state.
 *
 * @param attribute The attribute that changed.
 */
fun Player.onAttributeChange(attribute: PlayerAttribute) {
    // Listeners hear of the change before max hit points or encumbrance are recomputed.
    reportToListeners { it.onAttributeChanged(attribute) }

    // No else branch, so other attributes reach only the listeners and the hook.
    when (attribute) {
        PlayerAttributes.strength -> items.updateMaxEncumbrance()

        // Endurance feeds both max hit points and max encumbrance.
        PlayerAttributes.endurance -> {
            updateMaxHitPoints()
            items.updateMaxEncumbrance()
        }
    }

    // The hook is always invoked last, after the built-in updates.
    updateGameSpecificPlayerForAttributeChange(this, attribute)
}


/**
 * Additional update function that can be overridden by specific games to provide any game-specific functionality
 * when player attributes change. The function will be passed the player and the attribute that changed.
 * It will be invoked after all other attribute change handling has completed.
 */
var updateGameSpecificPlayerForAttributeChange: (Player, PlayerAttribute) -> Unit = { _, _ -> }
