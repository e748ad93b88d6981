/*
 * Holds the catalogue of magic item types as properties of a singleton, and
 * createSelvinorMagicItemType builds each one once when the object is first used. Every entry
 * passes the same ten leading positional values plus a description. A few entries also set named
 * avoidanceModifier, defenseModifiers or attributeModifiers values. Several entries come in pairs
 * that share every value except the tenth flag, the description and any modifiers.
 */
package selvinor.contexts.gameplay.entities.items.types

import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation

object SelvinorMagicItemTypes {

    /**
     * Paired with bootsOfLethargy below: the values match apart from the tenth argument, false
     * here and true there, and the description.
     */
    val bootsOfQuickness = createSelvinorMagicItemType(
        "pair of boots of quickness", "boots", "pair of boots", 5.0f, true, EquipLocation.FEET, 10,
        false, 5000, false, "Speeds movement."
    )

    val bootsOfLethargy = createSelvinorMagicItemType(
        "pair of boots of lethargy", "boots", "pair of boots", 5.0f, true, EquipLocation.FEET, 10,
        false, 5000, true, "Slows movement."
    )

    /**
     * The named avoidanceModifier of 2 matches the +2 in the description, and necklaceOfGoodLuck
     * sets the same value.
     */
    val capeOfGoodLuck = createSelvinorMagicItemType(
        "cape of good luck", "cape", "cape", 3.0f, true, EquipLocation.BACK, 15, false, 3000,
        false, "Adds a +2 bonus to avoidance checks.", avoidanceModifier = 2
    )

    /**
     * The only entry here that sets defenseModifiers, with three slots that are each 2.
     */
    val capeOfDisplacement = createSelvinorMagicItemType(
        "cape of displacement", "cape", "cape", 3.0f, true, EquipLocation.BACK, 15, false, 4000,
        false, "Makes wearer appear to be a few feet from actual position, adding a bonus to defense.",
        defenseModifiers = intArrayOf(2, 2, 2)
    )

    val blessedFigurine = createSelvinorMagicItemType(
        "blessed figurine", "figurine", "figurine", 1.0f, true, EquipLocation.NECK, 17, false,
        1500, false, "Provides a +1 bonus to hit."
    )

    /**
     * The tenth argument is true for exactly four entries, each with a harmful description: this
     * one, bootsOfLethargy, necklaceOfChoking and ringOfStrengthSapping.
     */
    val cursedFigurine = createSelvinorMagicItemType(
        "cursed figurine", "figurine", "figurine", 1.0f, true, EquipLocation.NECK, 17, false,
        1500, true, "Imposes a -1 penalty to hit."
    )

    val helmOfCombatMastery = createSelvinorMagicItemType(
        "helm of combat mastery", "helm", "helm", 5.0f, true, EquipLocation.HEAD, 8, true,
        3000, false, "Grants an extra melee attack per turn."
    )

    /**
     * attributeModifiers has five slots. This entry raises only the second, by 4, while both
     * strength rings change only the first.
     */
    val skullcapOfReasoning = createSelvinorMagicItemType(
        "skullcap of reasoning", "skullcap", "skullcap", 2.0f, true, EquipLocation.HEAD, 10, true,
        6000, false, "Increases intelligence.", attributeModifiers = intArrayOf(0, 4, 0, 0, 0)
    )

    val necklaceOfOgreStrength = createSelvinorMagicItemType(
        "necklace of ogre strength", "magicNecklace", "necklace", 1.0f, true, EquipLocation.NECK, 12,
        false, 12_000, false, "Grants a 19 strength."
    )

    val necklaceOfEssence = createSelvinorMagicItemType(
        "necklace of essence", "magicNecklace", "necklace", 1.0f, true, EquipLocation.NECK, 12,
        false, 9_000, false, "Absorbs level drains.  Degrades once per drain."
    )

    val necklaceOfGoodLuck = createSelvinorMagicItemType(
        "necklace of good luck", "magicNecklace", "necklace", 1.0f, true, EquipLocation.NECK, 12,
        true, 3000, false, "Adds a +2 bonus to avoidance checks.", avoidanceModifier = 2
    )

    val necklaceOfChoking = createSelvinorMagicItemType(
        "necklace of choking", "magicNecklace", "necklace", 1.0f, true, EquipLocation.NECK, 12,
        true, 3000, true, "Chokes the wearer to death."
    )

    /**
     * The only entry that passes false as the fifth argument and null as the equip location; every
     * other entry passes true and a location.
     */
    val phylacteryOfResurrection = createSelvinorMagicItemType(
        "phylactery of resurrection", "phylactery", "phylactery", 1.0f, false, null, 17,
        false, 5000, false, "At the moment of death, heals the possessor back to full health."
    )

    val ringOfPowerStorage = createSelvinorMagicItemType(
        "ring of power storage", "ring", "ring", 0.1f, true, EquipLocation.RIGHT_RING, 11,
        true, 5000, false, "Absorbs the magic- and clerical- point cost of powers used. " +
                "Is degraded with each usage with a probability determined by the amount of points that would have been spent."
    )

    val ringOfStrength = createSelvinorMagicItemType(
        "ring of strength", "ring", "ring", 0.1f, true, EquipLocation.RIGHT_RING, 11,
        true, 5500, false, "Increases strength.", attributeModifiers = intArrayOf(2, 0, 0, 0, 0)
    )

    /**
     * Matches ringOfStrength except for the tenth flag, the description and the first attribute
     * slot, which is -4 here against +2 there.
     */
    val ringOfStrengthSapping = createSelvinorMagicItemType(
        "ring of strength sapping", "ring", "ring", 0.1f, true, EquipLocation.RIGHT_RING, 11,
        true, 5500, true, "Decreases strength.", attributeModifiers = intArrayOf(-4, 0, 0, 0, 0)
    )

    val robeOfMagicalEnergy = createSelvinorMagicItemType(
        "robe of magical energy", "robe", "robe", 4.0f, true, EquipLocation.BACK, 16, false,
        13_000, false, "Lessens magic- and clerical- point cost of powers used by one-third."
    )
}
