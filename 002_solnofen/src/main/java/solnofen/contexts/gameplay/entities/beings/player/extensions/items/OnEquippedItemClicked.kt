/*
 * A right-click on an equipped item tries to unequip it, and any other click tries to use it.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.items

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.items.Item

fun Player.onEquippedItemClicked(item: solnofen.contexts.playeritemsmanagement.domain.model.Item, rightClick: Boolean) {
    if(rightClick)
        this.tryToUnequipItem(item as Item, true, false)
    else
        this.tryToUseItem(item as Item)
}
