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
    private val pistolItemType = createWeaponItemType(
            "pistol",
            "pistol",
            futureRangedWeaponName,
            fullHitChance = 3f,
            enhancementRatio = 10,
            hasAmmo = true,
            hands = 1,
            price = 2000
    )
    val pistol = SelvinorWeaponType1(
            selvinorItemType = SelvinorItemType1(pistolItemType, true),
            weaponType = WeaponType1(
                    itemType = pistolItemType,
                    strengthMultiplier = 5,
                    weaponProficiency = true,
                    range = TileDistance(20),
                    ammoItemType = SelvinorAmmoTypes.pistolBullet.itemType,
                    missilesPerTurn = 3,
                    damageForm = DamageForms.pierce,
                    attackTypeForTank = SelvinorAttackTypes.bullet
            ),
            penetrationType = PenetrationTypes.firearm,
            isFirearm = true,
            isLaserWeapon = false,
            ammoCapacity = 10
    )
    private val shotgunItemType = createWeaponItemType(
            "shotgun",
            "shotgun",
            futureRangedWeaponName,
            fullHitChance = 10f,
            requiresTwoHands = true,
            enhancementRatio = 10,
            hasAmmo = true,
            hands = 2,
            price = 3000
    )
    val shotgun = SelvinorWeaponType1(
            selvinorItemType = SelvinorItemType1(shotgunItemType, true),
            weaponType = WeaponType1(
                    itemType = shotgunItemType,
                    hitBonus = 3,
                    strengthMultiplier = 20,
                    agilityMultiplier = 8,
                    weaponProficiency = true,
                    range = TileDistance(6),
                    ammoItemType = SelvinorAmmoTypes.shotgunShell.itemType,
                    missilesPerTurn = 2,
                    damageForm = DamageForms.pierce,
                    attackTypeForTank = SelvinorAttackTypes.bullet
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
            fullHitChance = 15f,
            requiresTwoHands = true,
            enhancementRatio = 9,
            hasAmmo = true,
            hands = 2,
            price = 4000
    )
    val assaultRifle = SelvinorWeaponType1(
            selvinorItemType = SelvinorItemType1(assaultRifleItemType, true),
            weaponType = WeaponType1(
                    itemType = assaultRifleItemType,
                    hitBonus = 2,
                    strengthMultiplier = 7,
                    weaponProficiency = true,
                    range = TileDistance(30),
                    ammoItemType = SelvinorAmmoTypes.assaultRifleBullet.itemType,
                    missilesPerTurn = 4,
                    damageForm = DamageForms.pierce,
                    attackTypeForTank = SelvinorAttackTypes.bullet
            ),
            penetrationType = PenetrationTypes.firearm,
            isFirearm = true,
            isLaserWeapon = false,
            ammoCapacity = 20
    )
    private val energySaberItemType = createWeaponItemType(
            "energy saber",
            "energySaber",
            "strange sword",
            fullHitChance = 3f,
            enhancementRatio = 6,
            hasAmmo = true,
            hands = 5,
            price = 8000,
            extraInfo = "May degrade with each use."
    )
    val energySaber = SelvinorWeaponType1(
            selvinorItemType = SelvinorItemType1(energySaberItemType, true),
            weaponType = WeaponType1(
                    itemType = energySaberItemType,
                    hitBonus = 5,
                    strengthMultiplier = 22,
                    damageForm = DamageForms.laser,
                    attackTypeForTank = SelvinorAttackTypes.laserMeleeAttack
            ),
            penetrationType = PenetrationTypes.laser,
            isFirearm = false,
            isLaserWeapon = true
    )
    private val stunWhipItemType = createWeaponItemType(
            "stun whip",
            "stunWhip",
            "strange whip",
            fullHitChance = 2f,
            enhancementRatio = 9,
            hasAmmo = true,
            hands = 3,
            price = 4000,
            extraInfo = "May degrade with each use."
    )
    val stunWhip = SelvinorWeaponType1(
            selvinorItemType = SelvinorItemType1(stunWhipItemType, true),
            weaponType = WeaponType1(
                    itemType = stunWhipItemType,
                    strengthMultiplier = 1,
                    damageForm = DamageForms.electricity,
                    attackTypeForTank = SelvinorAttackTypes.electricity
            ),
            penetrationType = PenetrationTypes.laser,
            isFirearm = false,
            isLaserWeapon = true
    )
    private val laserPistolItemType = createWeaponItemType(
            "laser pistol",
            "laserPistol",
            futureRangedWeaponName,
            fullHitChance = 3f,
            enhancementRatio = 7,
            hasAmmo = true,
            hands = 1,
            price = 4000
    )
    val laserPistol = SelvinorWeaponType1(
            selvinorItemType = SelvinorItemType1(laserPistolItemType, true),
            weaponType = WeaponType1(
                    itemType = laserPistolItemType,
                    hitBonus = 2,
                    strengthMultiplier = 7,
                    weaponProficiency = true,
                    range = TileDistance(30),
                    ammoItemType = SelvinorAmmoTypes.laserPistolCell.itemType,
                    missilesPerTurn = 3,
                    damageForm = DamageForms.laser,
                    attackTypeForTank = SelvinorAttackTypes.laserCell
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
            fullHitChance = 15f,
            requiresTwoHands = true,
            enhancementRatio = 7,
            hasAmmo = true,
            hands = 2,
            price = 6000
    )
    val laserAssaultRifle: SelvinorWeaponType = SelvinorWeaponType1(
            selvinorItemType = SelvinorItemType1(laserAssaultRifleItemType, true),
            weaponType = WeaponType1(
                    itemType = laserAssaultRifleItemType,
                    hitBonus = 2,
                    strengthMultiplier = 10,
                    weaponProficiency = true,
                    range = TileDistance(40),
                    ammoItemType = SelvinorAmmoTypes.laserAssaultRifleCell.itemType,
                    missilesPerTurn = 4,
                    damageForm = DamageForms.laser,
                    attackTypeForTank = SelvinorAttackTypes.laserCell
            ),
            penetrationType = PenetrationTypes.laser,
            isFirearm = false,
            isLaserWeapon = true,
            ammoCapacity = 32
    )
    val clubOfImpact = WeaponType1.createMagicalVersion(
            weaponType = WeaponTypes.club,
            itemType = (WeaponTypes.club.itemType as ItemType1).createMagicalVersion(4)
                    .copy(
                            name = "strange club",
                            avgDamagePerAttack = 7f,
                            weight = 10,
                            usable = true,
                            identReqForEnhUse = true,
                            identReqForActivation = 16
                    ),
            enchantmentValue = 4,
            name = "club of impact +4",
            avgPrice = 5000,
            description = "Knocks opponents back according to the wielder's strength.  Those knocked into something take further damage."
    )
    val maceOfPurity = WeaponType1.createMagicalVersion(
            weaponType = WeaponTypes.mace,
            enchantmentValue = 3,
            name = "mace of purity +3",
            avgPrice = 3000,
            description = "Does massive extra damage against living dead creatures."
    )
    val staffOfHarming = WeaponType1.createMagicalVersion(
            weaponType = WeaponTypes.staff,
            enchantmentValue = 3,
            name = "staff of harming +3",
            avgPrice = 1000,
            description = "May degrade with each use."
    )
    val slingOfHoming = WeaponType1.createMagicalVersion(
            weaponType = WeaponTypes.sling.copy(agilityMultiplier = 40),
            itemType = (WeaponTypes.sling.itemType as ItemType1).createMagicalVersion(5).copy(
                    linkedItemTypeEntityTypeFrequency = WeaponTypes.sling.itemType.entityType.frequency / 5,
                    name = "magnificent sling"
            ),
            enchantmentValue = 0,
            name = "sling of homing",
            avgPrice = 4000,
            description = "Always hits."
    )
    val strengthBow = WeaponType1.createMagicalVersion(
            weaponType = WeaponTypes.bow,
            enchantmentValue = 3,
            name = "strength bow +3",
            avgPrice = 5000,
            description = "Lets the wielder add his strength-related bonuses to-hit and to damage."
    )
    val crossbowOfQuickness = WeaponType1.createMagicalVersion(
            weaponType = WeaponTypes.crossbow,
            enchantmentValue = 3,
            name = "crossbow of quickness +3",
            avgPrice = 3000,
            maxMissilesPerTurn = 2
    )
}
