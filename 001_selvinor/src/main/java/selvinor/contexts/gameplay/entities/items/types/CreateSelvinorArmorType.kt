/*
 * Builds a body-slot armor item type whose spawn frequency comes from its price through
 * getFrequencyForValue. Only the normal defense bonus goes into ItemType1's defenseModifier. The
 * wrapper keeps all three bonuses as an array ordered normal, firearm, laser, which the
 * defenseModifiers extension returns. The type is then registered, added to the shared armorTypes
 * list and returned as the wrapper.
 */
package selvinor.contexts.gameplay.entities.items.types

import solnofen.contexts.gameplay.entities.items.types.ItemType1
import solnofen.contexts.gameplay.entities.items.types.armorTypes
import solnofen.contexts.gameplay.entities.items.types.getFrequencyForValue
import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation

internal fun createSelvinorArmorType(name: String, imageName: String?, unidentifiedName: String?, encumbrance: Float, avoidance: Int, defenseBonusNormal: Int, defenseBonusFirearm: Int, defenseBonusLaser: Int, avoidanceModifier: Int, isMetal: Boolean, isNoisy: Boolean, strengthRequired: Int, price: Int, isTech: Boolean): SelvinorItemType1 {
    val itemType = ItemType1(
            name = name,
            imageName = imageName,
            frequency = getFrequencyForValue(price),
            unidentifiedName = unidentifiedName,
            encumbrance = encumbrance,
            avoidance = avoidance,
            defenseModifier = defenseBonusNormal,
            avoidanceModifier = avoidanceModifier,
            isMetal = isMetal,
            isNoisy = isNoisy,
            strengthRequired = strengthRequired,
            equipLocation = EquipLocation.BODY,
            price = price,
            isArmor = true
    )
    // The array order is fixed: kevlar armor, with bonuses 5, 5 and 1, becomes [5, 5, 1], so
    // firearm is at index 1 and laser at index 2.
    val itemSubType = SelvinorItemType1(itemType, isTech, intArrayOf(defenseBonusNormal, defenseBonusFirearm, defenseBonusLaser))
    itemType.register()
    armorTypes += itemType
    return itemSubType
}
