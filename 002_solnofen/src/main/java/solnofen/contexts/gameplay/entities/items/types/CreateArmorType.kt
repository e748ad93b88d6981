/*
 * Creates body armor types and their plus/minus variants. createArmorType derives frequency and
 * chest chance from price, fixes the slot to BODY, registers the type and appends it to
 * armorTypes. createMagicalArmorTypes then takes such a base type and adds one registered variant
 * for each nonzero plus.
 */
package solnofen.contexts.gameplay.entities.items.types

import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation

fun createArmorType(
        name: String,
        imageName: String,
        unidentifiedName: String?,
        encumbrance: Float,
        avoidance: Int,
        defenseModifier: Int,
        avoidanceModifier: Int,
        isMetal: Boolean,
        isNoisy: Boolean,
        strengthRequired: Int,
        price: Int
): ItemType1 =
    ItemType1(
        name = name,
        imageName = imageName,
        frequency = getFrequencyForValue(
            price
        ),
        unidentifiedName = unidentifiedName,
        encumbrance = encumbrance,
        equipLocation = EquipLocation.BODY,
        chanceOfInChest = getChanceOfInChest(
            price
        ),
        avoidance = avoidance,
        defenseModifier = defenseModifier,
        avoidanceModifier = avoidanceModifier,
        isMetal = isMetal,
        isNoisy = isNoisy,
        strengthRequired = strengthRequired,
        price = price,
        isArmor = true
    ).apply {
        register()
        armorTypes.add(this)
    }

fun createMagicalArmorTypes(normalType: ItemType1,
                                    upToPlusAndMinus: Int) {
    // The range runs -n..n and skips 0, so n = 3 yields six variants. When n is 0 or negative, no
    // variant is made.
    for (plus in (-upToPlusAndMinus)..upToPlusAndMinus) {
        if (plus != 0) {
            // copy() runs after createMagicalVersion, so these modifiers override anything it set.
            // For example, chain mail (defense 5, avoidance modifier 0) at plus -2 gets 3 and -2.
            armorTypes.add(
                normalType.createMagicalVersion(plus).copy(
                    defenseModifier = normalType.defenseModifier + plus,
                    avoidanceModifier = normalType.avoidanceModifier + plus).apply {
                        register()
                    }
            )
        }
    }
}
