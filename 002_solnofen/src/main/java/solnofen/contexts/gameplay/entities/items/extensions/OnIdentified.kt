package solnofen.contexts.gameplay.entities.items.extensions

import solnofen.contexts.gameplay.entities.beings.player.extensions.items.onHeldItemChanged
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.game.Game

/**
 * Called when [Item] becomes identified.
 */
fun Item.onIdentified() {
    if (isIdentified) {
        // store info that this is identified unless individually identified
        val type = type
        // Only types not individually identified are recorded game-wide; nothing is stored without
        // a current game.
        if (!type.isIndividuallyIdentified)
            Game.currentGame?.storeThatItemTypeIsIdentified(type)
    } // identified
    // update view
    holder?.onHeldItemChanged()
} // onIdentified
