/*
 * Builds and registers the item type that a weapon sits on. Every such item equips to the right
 * hand. Its chest chance is always derived from the price, and its frequency is derived from the
 * price only when no frequency is given.
 */
@file:JvmName("WeaponType1Kt")

package solnofen.contexts.gameplay.entities.items.weapons.types

import solnofen.contexts.gameplay.entities.items.types.ItemType1
import solnofen.contexts.gameplay.entities.items.types.getChanceOfInChest
import solnofen.contexts.gameplay.entities.items.types.getFrequencyForValue
import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation

fun createWeaponItemType(
    name: String,
    imageName: String,
    unidentifiedName: String? = null,
    encumbrance: Float = 0f,
    takesTwoHands: Boolean = false,
    avoidance: Int = 0,
    isMetal: Boolean = false,
    strengthRequired: Int = 0,
    price: Int = 0,
    info: String? = null,
    frequency: Int? = null
): ItemType1 {
    return ItemType1(
        name = name,
        imageName = imageName,
        frequency = frequency ?: getFrequencyForValue(price),
        unidentifiedName = unidentifiedName,
        encumbrance = encumbrance,
        equipLocation = EquipLocation.RIGHT_HAND,
        takesTwoHands = takesTwoHands,
        chanceOfInChest = getChanceOfInChest(price),
        avoidance = avoidance,
        isMetal = isMetal,
        strengthRequired = strengthRequired,
        info = info,
        price = price
    ).apply(ItemType1::register)
}
