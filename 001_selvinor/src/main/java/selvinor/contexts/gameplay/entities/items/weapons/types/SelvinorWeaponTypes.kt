/*
 * Builds the catalogue of Selvinor weapons as one singleton whose properties initialize top to
 * bottom on first access. Each modern weapon takes two steps: a private item type from
 * createWeaponItemType, then a SelvinorWeaponType1 that wraps that item type in a
 * SelvinorItemType1 and in a WeaponType1 carrying the combat stats, whose init links the
 * WeaponType1 back to the wrapper. Ranged entries read their ammunition from SelvinorAmmoTypes, so
 * that object is initialized before the pistol can finish building. The magical entries skip the
 * wrapper and derive enchanted variants of the engine's stock WeaponTypes through
 * WeaponType1.createMagicalVersion.
 */
package selvinor.contexts.gameplay.entities.items.weapons.types

import selvinor.contexts.gameplay.entities.beings.extensions.attacking.PenetrationTypes
import selvinor.contexts.gameplay.entities.beings.extensions.attacking.SelvinorAttackTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorAmmoTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorItemType1

import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.items.types.ItemType1
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponType1
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponTypes
import solnofen.contexts.gameplay.entities.items.weapons.types.createWeaponItemType

object SelvinorWeaponTypes {
    /**
     * Each private item type must stay above the weapon that uses it, because object properties
     * initialize in order and a later one would still be null here; the second argument is the
     * camelCase form of the first.
     */
    private val pistolItemType = createWeaponItemType(
            "pistol",
            "pistol",
            futureRangedWeaponName,
            encumbrance = 3f,
            avoidance = 10,
            isMetal = true,
            strengthRequired = 1,
            price = 2000
    )
    /**
     * The same pistolItemType instance goes into both the SelvinorItemType1 and the WeaponType1,
     * so both describe one item; the pistol has 3 attacks, up to 5 damage, 20 tiles of range and
     * holds 10 rounds.
     */
    val pistol = SelvinorWeaponType1(
            selvinorItemType = SelvinorItemType1(pistolItemType, true),
            weaponType = WeaponType1(
                    itemType = pistolItemType,
                    maxDamage = 5,
                    isRanged = true,
                    maxRange = TileDistance(20),
                    ammoType = SelvinorAmmoTypes.pistolBullet.itemType,
                    numAttacks = 3,
                    damageForm = DamageForms.pierce,
                    attackType = SelvinorAttackTypes.bullet
            ),
            penetrationType = PenetrationTypes.firearm,
            isFirearm = true,
            isLaserWeapon = false,
            ammoCapacity = 10
    )
    /**
     * Unlike the pistol, this one needs both hands and twice the strength.
     */
    private val shotgunItemType = createWeaponItemType(
            "shotgun",
            "shotgun",
            futureRangedWeaponName,
            encumbrance = 10f,
            takesTwoHands = true,
            avoidance = 10,
            isMetal = true,
            strengthRequired = 2,
            price = 3000
    )
    /**
     * Among the three firearms the shotgun has the highest maxDamage (20 against 5 and 7) but the
     * shortest range (6 tiles against 20 and 30), a +3 to-hit modifier and a capacity of 6 shells.
     */
    val shotgun = SelvinorWeaponType1(
            selvinorItemType = SelvinorItemType1(shotgunItemType, true),
            weaponType = WeaponType1(
                    itemType = shotgunItemType,
                    toHitModifier = 3,
                    maxDamage = 20,
                    isRanged = true,
                    maxRange = TileDistance(6),
                    ammoType = SelvinorAmmoTypes.shotgunShell.itemType,
                    numAttacks = 2,
                    damageForm = DamageForms.pierce,
                    attackType = SelvinorAttackTypes.bullet
            ),
            penetrationType = PenetrationTypes.firearm,
            isFirearm = true,
            isLaserWeapon = false,
            ammoCapacity = 6
    )
    private val assaultRifleItemType = createWeaponItemType(
            "assault rifle",
            "assaultRifle",
            futureRangedWeaponName,
            encumbrance = 15f,
            takesTwoHands = true,
            avoidance = 9,
            isMetal = true,
            strengthRequired = 2,
            price = 4000
    )
    /**
     * Widest firearm reach and magazine: 30 tiles, 4 attacks and 20 rounds, with a +2 to-hit
     * modifier and at most 7 damage.
     */
    val assaultRifle = SelvinorWeaponType1(
            selvinorItemType = SelvinorItemType1(assaultRifleItemType, true),
            weaponType = WeaponType1(
                    itemType = assaultRifleItemType,
                    toHitModifier = 2,
                    maxDamage = 7,
                    isRanged = true,
                    maxRange = TileDistance(30),
                    ammoType = SelvinorAmmoTypes.assaultRifleBullet.itemType,
                    numAttacks = 4,
                    damageForm = DamageForms.pierce,
                    attackType = SelvinorAttackTypes.bullet
            ),
            penetrationType = PenetrationTypes.firearm,
            isFirearm = true,
            isLaserWeapon = false,
            ammoCapacity = 20
    )
    /**
     * The third argument is a sword-specific label here instead of futureRangedWeaponName, which
     * only the ranged entries share.
     */
    private val energySaberItemType = createWeaponItemType(
            "energy saber",
            "energySaber",
            "strange sword",
            encumbrance = 3f,
            avoidance = 6,
            isMetal = true,
            strengthRequired = 5,
            price = 8000,
            info = "May degrade with each use."
    )
    /**
     * A melee entry: with no isRanged, maxRange or ammoType these come from WeaponType1's
     * defaults, and ammoCapacity falls back to SelvinorWeaponType1's default of 0.
     */
    val energySaber = SelvinorWeaponType1(
            selvinorItemType = SelvinorItemType1(energySaberItemType, true),
            weaponType = WeaponType1(
                    itemType = energySaberItemType,
                    toHitModifier = 5,
                    maxDamage = 22,
                    damageForm = DamageForms.laser,
                    attackType = SelvinorAttackTypes.laserMeleeAttack
            ),
            penetrationType = PenetrationTypes.laser,
            isFirearm = false,
            isLaserWeapon = true
    )
    private val stunWhipItemType = createWeaponItemType(
            "stun whip",
            "stunWhip",
            "strange whip",
            encumbrance = 2f,
            avoidance = 9,
            isMetal = true,
            strengthRequired = 3,
            price = 4000,
            info = "May degrade with each use."
    )
    /**
     * Built like the energy saber, but with a maxDamage of 1 and the electricity damage form and
     * attack type, while keeping laser penetration and isLaserWeapon set.
     */
    val stunWhip = SelvinorWeaponType1(
            selvinorItemType = SelvinorItemType1(stunWhipItemType, true),
            weaponType = WeaponType1(
                    itemType = stunWhipItemType,
                    maxDamage = 1,
                    damageForm = DamageForms.electricity,
                    attackType = SelvinorAttackTypes.electricity
            ),
            penetrationType = PenetrationTypes.laser,
            isFirearm = false,
            isLaserWeapon = true
    )
    private val laserPistolItemType = createWeaponItemType(
            "laser pistol",
            "laserPistol",
            futureRangedWeaponName,
            encumbrance = 3f,
            avoidance = 7,
            isMetal = true,
            strengthRequired = 1,
            price = 4000
    )
    /**
     * Same range and to-hit as the assault rifle, but it uses laser cells and the laserCell attack
     * type, and holds 16 shots against the pistol's 10.
     */
    val laserPistol = SelvinorWeaponType1(
            selvinorItemType = SelvinorItemType1(laserPistolItemType, true),
            weaponType = WeaponType1(
                    itemType = laserPistolItemType,
                    toHitModifier = 2,
                    maxDamage = 7,
                    isRanged = true,
                    maxRange = TileDistance(30),
                    ammoType = SelvinorAmmoTypes.laserPistolCell.itemType,
                    numAttacks = 3,
                    damageForm = DamageForms.laser,
                    attackType = SelvinorAttackTypes.laserCell
            ),
            penetrationType = PenetrationTypes.laser,
            isFirearm = false,
            isLaserWeapon = true,
            ammoCapacity = 16
    )
    private val laserAssaultRifleItemType = createWeaponItemType(
            "laser assault rifle",
            "laserAssaultRifle",
            futureRangedWeaponName,
            encumbrance = 15f,
            takesTwoHands = true,
            avoidance = 7,
            isMetal = true,
            strengthRequired = 2,
            price = 6000
    )
    /**
     * Declared as SelvinorWeaponType, so callers see only the interface members, unlike the other
     * entries, whose type is inferred as SelvinorWeaponType1; it has the longest range (40 tiles)
     * and largest capacity (32).
     */
    val laserAssaultRifle: SelvinorWeaponType = SelvinorWeaponType1(
            selvinorItemType = SelvinorItemType1(laserAssaultRifleItemType, true),
            weaponType = WeaponType1(
                    itemType = laserAssaultRifleItemType,
                    toHitModifier = 2,
                    maxDamage = 10,
                    isRanged = true,
                    maxRange = TileDistance(40),
                    ammoType = SelvinorAmmoTypes.laserAssaultRifleCell.itemType,
                    numAttacks = 4,
                    damageForm = DamageForms.laser,
                    attackType = SelvinorAttackTypes.laserCell
            ),
            penetrationType = PenetrationTypes.laser,
            isFirearm = false,
            isLaserWeapon = true,
            ammoCapacity = 32
    )
    /**
     * Passes its own itemTypeToUse: the cast throws if the stock club's item type is not an
     * ItemType1, and copy then swaps in a new unidentifiedName on the +4 magical item type.
     */
    val clubOfImpact = WeaponType1.createMagicalVersion(
            normalType = WeaponTypes.club,
            itemTypeToUse = (WeaponTypes.club.itemType as ItemType1).createMagicalVersion(4)
                    .copy(
                            unidentifiedName = "strange club"
                    ),
            plus = 4,
            name = "club of impact +4",
            price = 5000,
            info = "Knocks opponents back according to the wielder's strength.  Those knocked into something take further damage."
    )
    /**
     * The mace, staff and bow pass no itemTypeToUse, so createMagicalVersion builds their item
     * types itself.
     */
    val maceOfPurity = WeaponType1.createMagicalVersion(
            normalType = WeaponTypes.mace,
            plus = 3,
            name = "mace of purity +3",
            price = 3000,
            info = "Does massive extra damage against living dead creatures."
    )
    val staffOfHarming = WeaponType1.createMagicalVersion(
            normalType = WeaponTypes.staff,
            plus = 3,
            name = "staff of harming +3",
            price = 1000,
            info = "May degrade with each use."
    )
    /**
     * Frequency is a fifth of the plain sling's, so a frequency of 10 gives 2; the item type is
     * built with 5 while plus is 0, as the two are passed separately.
     */
    val slingOfHoming = WeaponType1.createMagicalVersion(
            normalType = WeaponTypes.sling,
            itemTypeToUse = (WeaponTypes.sling.itemType as ItemType1).createMagicalVersion(5).copy(
                    frequency = WeaponTypes.sling.itemType.entityType.frequency / 5,
                    unidentifiedName = "magnificent sling"
            ),
            plus = 0,
            name = "sling of homing",
            price = 4000,
            info = "Always hits."
    )
    val strengthBow = WeaponType1.createMagicalVersion(
            normalType = WeaponTypes.bow,
            plus = 3,
            name = "strength bow +3",
            price = 5000,
            info = "Lets the wielder add his strength-related bonuses to-hit and to damage."
    )
    /**
     * The only magical entry that sets numAttacks (2) and the only one with no info text.
     */
    val crossbowOfQuickness = WeaponType1.createMagicalVersion(
            normalType = WeaponTypes.crossbow,
            plus = 3,
            name = "crossbow of quickness +3",
            price = 3000,
            numAttacks = 2
    )
}
