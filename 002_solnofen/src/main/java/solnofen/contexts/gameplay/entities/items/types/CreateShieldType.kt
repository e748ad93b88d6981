/*
 * Creates shield types and their plus/minus variants in the same way as the armor factory.
 * createShieldType derives frequency and chest chance from price, fixes the slot to RIGHT_HAND,
 * marks every shield not noisy, registers it and adds it to shieldTypes. createMagicalShieldTypes
 * adds one registered copy for each nonzero plus.
 */
package solnofen.contexts.gameplay.entities.items.types

import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation

fun createShieldType(
        name: String,
        imageName: String,
        unidentifiedName: String?,
        encumbrance: Float,
        avoidance: Int,
        defenseModifier: Int,
        avoidanceModifier: Int,
        isMetal: Boolean,
        strengthRequired: Int,
        price: Int
): ItemType1 {
    return ItemType1(
        name = name,
        imageName = imageName,
        frequency = getFrequencyForValue(
            price
        ),
        unidentifiedName = unidentifiedName,
        encumbrance = encumbrance,
        equipLocation = EquipLocation.RIGHT_HAND,
        chanceOfInChest = getChanceOfInChest(
            price
        ),
        avoidance = avoidance,
        defenseModifier = defenseModifier,
        avoidanceModifier = avoidanceModifier,
        isMetal = isMetal,
        isNoisy = false,
        strengthRequired = strengthRequired,
        price = price,
        isShield = true
    ).apply {
        register()
        shieldTypes.add(this)
    }
}

fun createMagicalShieldTypes(normalType: ItemType1,
                                     upToPlusAndMinus: Int) {
    // n = 2 gives pluses -2, -1, 1 and 2. When n is 0 or negative, no variants are made.
    for (plus in (-upToPlusAndMinus)..upToPlusAndMinus) {
        if (plus != 0) {
            // Both modifiers shift by the plus, so a shield with defense 1 at plus 2 ends with
            // defense 3 and its avoidance modifier raised by 2.
            shieldTypes.add(
                normalType.createMagicalVersion(plus).copy(
                    defenseModifier = normalType.defenseModifier + plus,
                    avoidanceModifier = normalType.avoidanceModifier + plus).apply {
                        register()
                    }
            )
        }
    }
}
