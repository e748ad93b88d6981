/*
 * Builds a groupable ammunition item type from the given stats and wraps it with its tech flag in
 * a SelvinorItemType1. It then registers the type, adds it to the shared ammoTypes list and
 * returns the wrapper.
 */
package selvinor.contexts.gameplay.entities.items.types

import solnofen.contexts.gameplay.entities.items.types.ItemType1
import solnofen.contexts.gameplay.entities.items.types.ammoTypes

/**
 * Every ammo type in SelvinorAmmoTypes passes this as its name before identification.
 */
internal const val futureAmmoName = "strange ammo"

internal fun createSelvinorAmmoType(name: String, imageName: String, frequency: Int, unidentifiedName: String?, encumbrance: Float, chanceOfInChest: Float, quantityToCreate: Int, price: Int, avoidance: Int, isTech: Boolean = true): SelvinorItemType1 {
    // The plural name is the name with an 's' appended, so "pistol bullet" becomes "pistol
    // bullets".
    val itemType = ItemType1(
        name = name,
        imageName = imageName,
        frequency = frequency,
        unidentifiedName = unidentifiedName,
        pluralName = name + 's',
        encumbrance = encumbrance,
        isGroupable = true,
        chanceOfInChest = chanceOfInChest,
        avoidance = avoidance,
        quantityToCreate = quantityToCreate,
        price = price
    )
    val itemSubType = SelvinorItemType1(itemType, isTech)
    // Registration and the ammoTypes entry both happen on each call, so calling this twice with
    // one name adds two entries.
    itemType.register()
    ammoTypes += itemType
    return itemSubType
}
