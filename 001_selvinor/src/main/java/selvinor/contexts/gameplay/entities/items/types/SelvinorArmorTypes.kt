/*
 * Declares the six armor types, each built, registered and added to armorTypes through
 * createSelvinorArmorType.
 */
package selvinor.contexts.gameplay.entities.items.types

/**
 * The property initialisers, and so all six registrations, run together on the object's first
 * access.
 */
internal object SelvinorArmorTypes {
    /**
     * Positional order is encumbrance 20, avoidance 6, bonuses normal 7, firearm 1, laser 1,
     * avoidance modifier 1, not metal, noisy, strength 7, price 3000, tech.
     */
    val plasticArmor = createSelvinorArmorType("plastic armor", "plasticArmor", futureArmorName, 20f, 6, 7, 1, 1, 1, false, true, 7, 3000, true)
    val kevlarArmor = createSelvinorArmorType("kevlar armor", "kevlarArmor", futureArmorName, 20f, 7, 5, 5, 1, 1, false, false, 7, 3500, true)
    val heavyKevlarArmor = createSelvinorArmorType("heavy kevlar armor", "heavyKevlarArmor", futureArmorName, 35f, 6, 7, 7, 1, 2, false, false, 11, 5000, true)
    val reflecArmor = createSelvinorArmorType("reflec armor", "reflecArmor", futureArmorName, 25f, 6, 6, 6, 6, 2, false, false, 8, 7500, true)
    val heavyReflecArmor = createSelvinorArmorType("heavy reflec armor", "heavyReflecArmor", futureArmorName, 40f, 5, 9, 9, 9, 3, false, false, 12, 15000, true)
    val poweredReflecArmor = createSelvinorArmorType("powered reflec armor", "poweredReflecArmor", futureArmorName, 20f, 4, 11, 11, 11, 4, true, true, 7, 26000, true)
}
