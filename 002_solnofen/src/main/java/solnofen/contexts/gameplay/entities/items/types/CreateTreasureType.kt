/*
 * Builds a treasure type that does not have to be equipped, with frequency and chest chance
 * following its price and avoidance fixed at 15. It then registers the type and adds it to
 * treasureTypes.
 */
package solnofen.contexts.gameplay.entities.items.types

fun createTreasureType(
        name: String,
        imageName: String,
        encumbrance: Float,
        price: Int
): ItemType1 =
    ItemType1(
        name = name,
        imageName = imageName,
        frequency = getFrequencyForValue(
            price
        ),
        encumbrance = encumbrance,
        chanceOfInChest = getChanceOfInChest(
            price
        ),
        avoidance = 15,
        price = price,
        isMustEquip = false
    ).apply {
        register()
        treasureTypes.add(this)
    }
