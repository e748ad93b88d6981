package selvinor.contexts.gameplay.entities.items.types.extensions

import selvinor.contexts.gameplay.areas.AreaLevels
import selvinor.contexts.gameplay.areas.SelvinorArea
import selvinor.contexts.gameplay.areas.SelvinorAreaMotif
import selvinor.contexts.gameplay.entities.items.types.SelvinorAmmoTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorArmorTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorItemType
import selvinor.contexts.gameplay.entities.items.types.SelvinorShieldTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorTechItemTypes
import selvinor.contexts.gameplay.entities.items.weapons.types.SelvinorWeaponTypes

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.entities.items.types.ItemType

import kotlin.math.abs

/**
 * Checks run in order and the first failed rule returns false; the cast throws if the area is not
 * a SelvinorArea.
 */
fun ItemType.isValidForSelvinorArea (area: Area): Boolean
{
    // Only Selvinor areas are expected here
    area as SelvinorArea

    // Tech items ...
    val subType = this.subType
    if (subType is SelvinorItemType && subType.isTech)
    {
        // ... are not valid before the first city level
        if ((area as SelvinorArea).level.index < AreaLevels.city1.index) return false

        // ... certain tech items are not valid until base area
        if (this == SelvinorArmorTypes.reflecArmor.itemType ||
            this == SelvinorArmorTypes.heavyReflecArmor.itemType ||
            this == SelvinorArmorTypes.poweredReflecArmor.itemType ||
            this == SelvinorShieldTypes.reflecShield.itemType ||
            this == SelvinorShieldTypes.largeReflecShield.itemType ||
            this == SelvinorAmmoTypes.laserPistolCell.itemType ||
            this == SelvinorAmmoTypes.laserAssaultRifleCell.itemType ||
            this == SelvinorTechItemTypes.leadLinedCloak.itemType ||
            this == SelvinorWeaponTypes.stunWhip.weaponType.itemType ||
            this == SelvinorWeaponTypes.energySaber.weaponType.itemType ||
            this == SelvinorWeaponTypes.laserPistol.weaponType.itemType ||
            this == SelvinorWeaponTypes.laserAssaultRifle.weaponType.itemType)
        {
            // Listed tech items need a base level as well as a city level.
            if ((area as SelvinorArea).level.index < AreaLevels.base1.index) return false
        }
    }

    // Magical items ...
    if (isMagical)
    {
        // ... are not valid in tech areas
        if ((area.motif as SelvinorAreaMotif).isTech) return false
    }

    // Enhanced items ...
    // ... have a restricted area level range in which they can be placed
    val restrictedLevelsPerPlus = 6
    if (plus != 0)
    {
        val index = (area as SelvinorArea).level.index
        // Only the size of plus counts. With 6 levels per plus, +2 or -2 gives 2*6-8 = 4, so the
        // index must be at least 5; +1 or -1 gives -2, which excludes no level.
        if (index <= abs(plus) * restrictedLevelsPerPlus - 8) return false
    }

    // Items are only placed if their price is within max for the area level
    return price <= (area as SelvinorArea).level.maxItemPlacementValue
}
