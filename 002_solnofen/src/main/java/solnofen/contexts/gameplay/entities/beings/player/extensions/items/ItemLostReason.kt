/*
 * Six shared instances with no data, one for each kind of loss. onItemLost tells them apart with
 * ==, which here means comparing the object references.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.items

// The reason why a player loses an item.
class ItemLostReason {
    companion object {
        var dropped: ItemLostReason = ItemLostReason()
        var used: ItemLostReason = ItemLostReason()
        var destroyed: ItemLostReason = ItemLostReason()
        var sold: ItemLostReason = ItemLostReason()
        var donated: ItemLostReason = ItemLostReason()
        var stolen: ItemLostReason = ItemLostReason()
    }
}
