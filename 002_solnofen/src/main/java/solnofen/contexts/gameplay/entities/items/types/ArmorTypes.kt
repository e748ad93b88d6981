/*
 * Builds the three base armor types when the object is first accessed, each through
 * createArmorType. Each is then passed to createMagicalArmorTypes, which adds its enchanted
 * variants.
 */
package solnofen.contexts.gameplay.entities.items.types

object ArmorTypes {
    /**
     * Leather gets pluses -3..+3 without 0, which is six variants. Chain and plate get -5..+5, ten
     * each, so these three add 29 entries to armorTypes.
     */
    val leatherArmor = createArmorType("leather armor", "leatherArmor", unidentifiedName = null, encumbrance = 15f, avoidance = 9, defenseModifier = 2, avoidanceModifier = 0, isMetal = false, isNoisy = false, strengthRequired = 6, price = 20).also { createMagicalArmorTypes(it, 3) }
    val chainMail = createArmorType("chain mail", "chainMail", unidentifiedName = null, encumbrance = 30f, avoidance = 7, defenseModifier = 5, avoidanceModifier = 0, isMetal = true, isNoisy = true, strengthRequired = 10, price = 200).also { createMagicalArmorTypes(it, 5) }
    val plateMail = createArmorType("plate mail", "plateMail", unidentifiedName = null, encumbrance = 45f, avoidance = 6, defenseModifier = 7, avoidanceModifier = 0, isMetal = true, isNoisy = true, strengthRequired = 13, price = 1000).also { createMagicalArmorTypes(it, 5) }
}
