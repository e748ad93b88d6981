/*
 * Builds a groupable ammunition type, registers it and appends it to ammoTypes.
 */
package solnofen.contexts.gameplay.entities.items.types

fun createAmmoType(
        name: String,
        imageName: String,
        frequency: Int,
        pluralName: String?,
        unidentifiedName: String?,
        encumbrance: Float,
        chanceOfInChest: Float,
        quantityToCreate: Int,
        price: Int,
        avoidance: Int
): ItemType1 {
    // A null plural falls back to the name plus 's', so "arrow" becomes "arrows". Callers needing
    // another plural must pass it explicitly.
    val plural = pluralName ?: (name + 's')
    return ItemType1(
        name = name,
        imageName = imageName,
        frequency = frequency,
        unidentifiedName = unidentifiedName,
        pluralName = plural,
        encumbrance = encumbrance,
        isGroupable = true,
        chanceOfInChest = chanceOfInChest,
        avoidance = avoidance,
        price = price,
        quantityToCreate = quantityToCreate
    ).apply {
        register()
        ammoTypes.add(this)
    }
}
