/*
 * Tells the engine whether an item type is valid for a Selvinor area, through an (ItemType, Area)
 * -> Boolean object.
 */
package selvinor

import selvinor.contexts.gameplay.entities.items.types.extensions.isValidForSelvinorArea
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.entities.items.types.ItemType

internal object ItemTypeValidForAreaClosure :
    (ItemType, Area) -> Boolean {
    override operator fun invoke(
        itemType: ItemType,
        area: Area,
    ): Boolean =
        itemType.isValidForSelvinorArea(area)
}
