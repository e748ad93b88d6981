/*
 * Builds a shield item type, which follows the same path as armor. It is equipped in the right
 * hand, may take both hands, and is added to shieldTypes instead of armorTypes.
 */
package selvinor.contexts.gameplay.entities.items.types

import solnofen.contexts.gameplay.entities.items.types.ItemType1
import solnofen.contexts.gameplay.entities.items.types.getFrequencyForValue
import solnofen.contexts.gameplay.entities.items.types.shieldTypes
import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation

/**
 * takesTwoHands defaults to false, so only callers that pass true get a two-handed shield.
 */
internal fun createSelvinorShieldType(name: String, imageName: String?, unidentifiedName: String?, encumbrance: Float, avoidance: Int, defenseBonusNormal: Int, defenseBonusFirearm: Int, defenseBonusLaser: Int, avoidanceModifier: Int, isMetal: Boolean, strengthRequired: Int, price: Int, isTech: Boolean, takesTwoHands: Boolean = false): SelvinorItemType1 {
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
            strengthRequired = strengthRequired,
            equipLocation = EquipLocation.RIGHT_HAND,
            takesTwoHands = takesTwoHands,
            price = price,
            isShield = true
    )
    // As with armor, the bonuses are stored ordered normal, firearm, laser, while ItemType1 holds
    // only the normal bonus.
    val itemSubType = SelvinorItemType1(itemType, isTech, intArrayOf(defenseBonusNormal, defenseBonusFirearm, defenseBonusLaser))
    itemType.register()
    shieldTypes += itemType
    return itemSubType
}
