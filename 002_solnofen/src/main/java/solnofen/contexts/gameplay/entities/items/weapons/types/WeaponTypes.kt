package solnofen.contexts.gameplay.entities.items.weapons.types

import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.items.types.AmmoTypes

object WeaponTypes {
    val hand = WeaponType1(
        createWeaponItemType(
            "hand", "hand",
            frequency = 0
        ), maxDamage = 2, usesDexterity = false,
        damageForm = DamageForms.bluntImpact
    )

    val dagger = WeaponType1(
        createWeaponItemType(
            "dagger", "dagger",
            weight = 1.0f,
            strengthRequired = 7, isTwoHanded = true,
            height = 1, volume = 2
        ), maxDamage = 4, usesDexterity = true,
        damageForm = DamageForms.slash
    )
    init { WeaponType1.createMagicalWeaponTypes(dagger, 5) }

    val club = WeaponType1(
        createWeaponItemType(
            "club", "club",
            weight = 3.0f,
            strengthRequired = 16,
            height = 7, volume = 1
        ), maxDamage = 5,
        damageForm = DamageForms.bluntImpact
    )

    val mace = WeaponType1(
        createWeaponItemType(
            "mace", "mace",
            weight = 10.0f,
            strengthRequired = 7, isTwoHanded = true,
            height = 9, volume = 10
        ), 2, 7,
        damageForm = DamageForms.bluntImpact
    )
    init { WeaponType1.createMagicalWeaponTypes(mace, 5) }

    val greatMace = WeaponType1(
        createWeaponItemType(
            "great mace", "greatMace",
            weight = 20.0f, isLarge = true,
            strengthRequired = 6, isTwoHanded = true,
            height = 11, volume = 20
        ), 2, 10,
        damageForm = DamageForms.bluntImpact
    )
    init { WeaponType1.createMagicalWeaponTypes(greatMace, 5) }

    val staff = WeaponType1(
        createWeaponItemType(
            "staff", "staff",
            weight = 5.0f, isLarge = true,
            strengthRequired = 18, isTwoHanded = false,
            height = 3, volume = 2
        ), maxDamage = 6,
        damageForm = DamageForms.bluntImpact
    )
    init { WeaponType1.createMagicalWeaponTypes(staff, 3) }

    val shortSword = WeaponType1(
        createWeaponItemType(
            "short sword", "shortSword",
            weight = 4.0f,
            strengthRequired = 7, isTwoHanded = true,
            height = 7, volume = 10
        ), maxDamage = 7, usesDexterity = true,
        damageForm = DamageForms.slash
    )
    init { WeaponType1.createMagicalWeaponTypes(shortSword, 5) }

    val longSword = WeaponType1(
        createWeaponItemType(
            "long sword", "longSword",
            weight = 6.0f,
            strengthRequired = 7, isTwoHanded = true,
            height = 9, volume = 17
        ), maxDamage = 10, usesDexterity = true,
        damageForm = DamageForms.slash
    )
    init { WeaponType1.createMagicalWeaponTypes(longSword, 5) }

    val twoHandedSword = WeaponType1(
        createWeaponItemType(
            "two-handed sword", "twoHandedSword",
            weight = 23.0f, isLarge = true,
            strengthRequired = 7, isTwoHanded = true,
            height = 13, volume = 35
        ), 2, 14, usesDexterity = true,
        damageForm = DamageForms.slash
    )
    init { WeaponType1.createMagicalWeaponTypes(twoHandedSword, 5) }

    val sling = WeaponType1(
        createWeaponItemType(
            "sling", "sling",
            weight = 1.0f, isLarge = true,
            strengthRequired = 16, isTwoHanded = false, height = 3, volume = 1
        ), maxDamage = 4, isRanged = true, range = TileDistance(12),
        ammoType = AmmoTypes.slingStone, damageForm = DamageForms.bluntImpact
    )

    val bow = WeaponType1(
        createWeaponItemType(
            "bow", "bow",
            weight = 4.0f, isLarge = true,
            strengthRequired = 12, height = 8, volume = 75
        ), maxDamage = 6, isRanged = true, range = TileDistance(20),
        ammoType = AmmoTypes.arrow, usesDexterity = true, attacksPerRound = 2, damageForm = DamageForms.pierce
    )
    init { WeaponType1.createMagicalWeaponTypes(bow, 5) }

    val crossbow = WeaponType1(
        createWeaponItemType(
            "crossbow", "crossbow",
            weight = 10.0f, isLarge = true,
            strengthRequired = 10, isTwoHanded = true,
            height = 9, volume = 24, descriptionAddition = "Is highly penetrating."
        ), 3, 10, isRanged = true, range = TileDistance(30),
        ammoType = AmmoTypes.quarrel, usesDexterity = true, damageForm = DamageForms.pierce
    )
    init { WeaponType1.createMagicalWeaponTypes(crossbow, 5) }
}
