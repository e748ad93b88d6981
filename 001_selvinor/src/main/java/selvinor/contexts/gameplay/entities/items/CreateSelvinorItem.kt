package selvinor.contexts.gameplay.entities.items

import selvinor.contexts.gameplay.entities.items.specializations.LandMine
import selvinor.contexts.gameplay.entities.items.specializations.RingOfPowerStorage
import selvinor.contexts.gameplay.entities.items.types.SelvinorMagicItemTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorTechItemTypes

import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.types.ItemType

/**
 * Creates the Selvinor item of the given [type] that needs its own class, or returns null for any other type.
 */
fun createSelvinorItem(type: ItemType, condition: ItemCondition): Item? =
    when (type) {
        SelvinorTechItemTypes.landMine.itemType -> LandMine(condition)
        SelvinorMagicItemTypes.ringOfPowerStorage.itemType -> RingOfPowerStorage(condition)
        else -> null
    }
