/*
 * Builds a magical, non-groupable item type, priced and weighted for spawning through
 * getFrequencyForValue. It wraps the type with the tech flag false and the full defense array,
 * registers it and adds it to nonGroupableItemTypes.
 */
package selvinor.contexts.gameplay.entities.items.types

import solnofen.contexts.gameplay.entities.items.types.ItemType1
import solnofen.contexts.gameplay.entities.items.types.getFrequencyForValue
import solnofen.contexts.gameplay.entities.items.types.noAttributeModifiers
import solnofen.contexts.gameplay.entities.items.types.nonGroupableItemTypes
import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation

/**
 * defenseModifiers must have at least one element, because index 0 is read as the base defense and
 * an empty array throws. A null attributeModifiers falls back to noAttributeModifiers.
 */
internal fun createSelvinorMagicItemType(name: String, imageName: String, unidentifiedName: String?, encumbrance: Float, isMustEquip: Boolean, equipLocation: EquipLocation?, avoidance: Int, isMetal: Boolean, price: Int, isCursed: Boolean, info: String?, defenseModifiers: IntArray = noDefenseModifiers, avoidanceModifier: Int = 0, attributeModifiers: IntArray? = null): SelvinorItemType1 {
    val itemType = ItemType1(
            name = name,
            imageName = imageName,
            frequency = getFrequencyForValue(price),
            unidentifiedName = unidentifiedName,
            encumbrance = encumbrance,
            isMustEquip = isMustEquip,
            equipLocation = equipLocation,
            avoidance = avoidance,
            defenseModifier = defenseModifiers[0],
            avoidanceModifier = avoidanceModifier,
            isMetal = isMetal,
            attributeModifiers = attributeModifiers ?: noAttributeModifiers,
            isCursed = isCursed,
            isMagical = true,
            info = info,
            price = price
    )
    // The whole array, index 0 included, is kept here, while ItemType1 sees only index 0; with the
    // default, both are zero.
    val itemSubType = SelvinorItemType1(itemType, false, defenseModifiers)
    itemType.register()
    nonGroupableItemTypes += itemType
    return itemSubType
}
