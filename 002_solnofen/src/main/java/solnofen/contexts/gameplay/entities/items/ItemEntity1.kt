/*
 * Wraps an item as an entity lying in an area. It is sized by the item's entity type and drawn
 * with the item's own image. A torch is also told at the end of each turn.
 */
package solnofen.contexts.gameplay.entities.items

import java.awt.Image

import solnofen.contexts.gameplay.entities.Entity1
import solnofen.contexts.gameplay.entities.items.specializations.Torch

open class ItemEntity1(final override val item: Item) : Entity1(), ItemEntity {

    init {
        item.onWrappedByEntity(this)
        mutableBounds.setSize(item.type.entityType.size)
    }

    override var image: Image?
        get() = item.image
        set(value) {}

    override fun onTurnOver() {
        super<Entity1>.onTurnOver()
        if (item is Torch) (item as Torch).onEndOfTurn()
    }

}
