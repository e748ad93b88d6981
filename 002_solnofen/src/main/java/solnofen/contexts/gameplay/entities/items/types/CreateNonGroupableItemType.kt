package solnofen.contexts.gameplay.entities.items.types

import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation

/**
 * Builds an item type flagged isIndividuallyIdentified, registers it and appends it to
 * nonGroupableItemTypes. isMagical defaults to true, so callers must pass false for mundane items.
 */
fun createNonGroupableItemType(
        name: String,
        imageName: String,
        unidentifiedName: String?,
        encumbrance: Float,
        isMustEquip: Boolean,
        equipLocation: EquipLocation?,
        avoidance: Int,
        isMetal: Boolean,
        price: Int,
        isCursed: Boolean,
        info: String?,
        isMagical: Boolean = true,
        frequency: Int? = null
): ItemType1 {
    return ItemType1(
        name = name,
        imageName = imageName,
        frequency = frequency
            ?: getFrequencyForValue(
                price
            ),
        unidentifiedName = unidentifiedName,
        encumbrance = encumbrance,
        isMustEquip = isMustEquip,
        equipLocation = equipLocation,
        chanceOfInChest = getChanceOfInChest(
            price
        ),
        avoidance = avoidance,
        isMetal = isMetal,
        isCursed = isCursed,
        isMagical = isMagical,
        info = info,
        price = price,
        isIndividuallyIdentified = true
    ).apply {
        register()
        nonGroupableItemTypes.add(this)
    }
}
