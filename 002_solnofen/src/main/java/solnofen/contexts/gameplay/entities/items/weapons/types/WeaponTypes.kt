/*
 * Defines the game's fixed set of weapon types as properties of a singleton. Each type wraps a
 * weapon item type from createWeaponItemType in a WeaponType1 that adds damage and damage form,
 * and ranged weapons also add range and ammunition. Kotlin runs the object's property initializers
 * and init blocks in source order when WeaponTypes is first accessed. Because of that order, each
 * init that calls WeaponType1.createMagicalWeaponTypes sees the weapon declared just above it
 * already built. Hand, club and sling get no such call.
 */
package solnofen.contexts.gameplay.entities.items.weapons.types

import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.items.types.AmmoTypes

object WeaponTypes {
    /**
     * The hand sets only frequency = 0 among the item properties and leaves every other item
     * property at the defaults of createWeaponItemType, unlike the other entries.
     */
    val hand = WeaponType1(
        createWeaponItemType(
            "hand", "hand",
            frequency = 0
        ), maxDamage = 2, isEdged = false,
        damageForm = DamageForms.bluntImpact
    )

    val dagger = WeaponType1(
        createWeaponItemType(
            "dagger", "dagger",
            encumbrance = 1.0f,
            avoidance = 7, isMetal = true,
            strengthRequired = 1, price = 2
        ), maxDamage = 4, isEdged = true,
        damageForm = DamageForms.slash
    )
    /**
     * This block must stay below the dagger property, because object members initialize top to
     * bottom and placing it above would run the call before dagger is set.
     */
    init { WeaponType1.createMagicalWeaponTypes(dagger, 5) }

    val club = WeaponType1(
        createWeaponItemType(
            "club", "club",
            encumbrance = 3.0f,
            avoidance = 16,
            strengthRequired = 7, price = 1
        ), maxDamage = 5,
        damageForm = DamageForms.bluntImpact
    )

    /**
     * Unlike the entries that name only maxDamage, the mace passes two positional integers after
     * its item type; greatMace, twoHandedSword and crossbow do the same.
     */
    val mace = WeaponType1(
        createWeaponItemType(
            "mace", "mace",
            encumbrance = 10.0f,
            avoidance = 7, isMetal = true,
            strengthRequired = 9, price = 10
        ), 2, 7,
        damageForm = DamageForms.bluntImpact
    )
    init { WeaponType1.createMagicalWeaponTypes(mace, 5) }

    val greatMace = WeaponType1(
        createWeaponItemType(
            "great mace", "greatMace",
            encumbrance = 20.0f, takesTwoHands = true,
            avoidance = 6, isMetal = true,
            strengthRequired = 11, price = 20
        ), 2, 10,
        damageForm = DamageForms.bluntImpact
    )
    init { WeaponType1.createMagicalWeaponTypes(greatMace, 5) }

    val staff = WeaponType1(
        createWeaponItemType(
            "staff", "staff",
            encumbrance = 5.0f, takesTwoHands = true,
            avoidance = 18, isMetal = false,
            strengthRequired = 3, price = 2
        ), maxDamage = 6,
        damageForm = DamageForms.bluntImpact
    )
    /**
     * The staff is the only weapon here that passes 3 rather than 5 to createMagicalWeaponTypes.
     */
    init { WeaponType1.createMagicalWeaponTypes(staff, 3) }

    val shortSword = WeaponType1(
        createWeaponItemType(
            "short sword", "shortSword",
            encumbrance = 4.0f,
            avoidance = 7, isMetal = true,
            strengthRequired = 7, price = 10
        ), maxDamage = 7, isEdged = true,
        damageForm = DamageForms.slash
    )
    init { WeaponType1.createMagicalWeaponTypes(shortSword, 5) }

    val longSword = WeaponType1(
        createWeaponItemType(
            "long sword", "longSword",
            encumbrance = 6.0f,
            avoidance = 7, isMetal = true,
            strengthRequired = 9, price = 17
        ), maxDamage = 10, isEdged = true,
        damageForm = DamageForms.slash
    )
    init { WeaponType1.createMagicalWeaponTypes(longSword, 5) }

    val twoHandedSword = WeaponType1(
        createWeaponItemType(
            "two-handed sword", "twoHandedSword",
            encumbrance = 23.0f, takesTwoHands = true,
            avoidance = 7, isMetal = true,
            strengthRequired = 13, price = 35
        ), 2, 14, isEdged = true,
        damageForm = DamageForms.slash
    )
    init { WeaponType1.createMagicalWeaponTypes(twoHandedSword, 5) }

    /**
     * The sling is ranged, with slingStone ammunition and a 12-tile reach, but gets no magical
     * variants because no init block follows it.
     */
    val sling = WeaponType1(
        createWeaponItemType(
            "sling", "sling",
            encumbrance = 1.0f, takesTwoHands = true,
            avoidance = 16, isMetal = false, strengthRequired = 3, price = 1
        ), maxDamage = 4, isRanged = true, maxRange = TileDistance(12),
        ammoType = AmmoTypes.slingStone, damageForm = DamageForms.bluntImpact
    )

    /**
     * The bow alone sets numAttacks = 2, and it uses pierce damage while still marked isEdged.
     */
    val bow = WeaponType1(
        createWeaponItemType(
            "bow", "bow",
            encumbrance = 4.0f, takesTwoHands = true,
            avoidance = 12, strengthRequired = 8, price = 75
        ), maxDamage = 6, isRanged = true, maxRange = TileDistance(20),
        ammoType = AmmoTypes.arrow, isEdged = true, numAttacks = 2, damageForm = DamageForms.pierce
    )
    init { WeaponType1.createMagicalWeaponTypes(bow, 5) }

    /**
     * The crossbow has the longest reach here, 30 tiles, and is the only entry with an info text.
     */
    val crossbow = WeaponType1(
        createWeaponItemType(
            "crossbow", "crossbow",
            encumbrance = 10.0f, takesTwoHands = true,
            avoidance = 10, isMetal = true,
            strengthRequired = 9, price = 24, info = "Is highly penetrating."
        ), 3, 10, isRanged = true, maxRange = TileDistance(30),
        ammoType = AmmoTypes.quarrel, isEdged = true, damageForm = DamageForms.pierce
    )
    init { WeaponType1.createMagicalWeaponTypes(crossbow, 5) }
}
