/*
 * Decides whether a weapon type can hit a target that needs a given plus. Only Selvinor weapon
 * subtypes with firearm or laser penetration ever qualify.
 */
package selvinor.contexts.gameplay.entities.items.weapons

import selvinor.contexts.gameplay.entities.beings.extensions.attacking.PenetrationTypes
import selvinor.contexts.gameplay.entities.items.weapons.types.SelvinorWeaponType

import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponType

fun canWeaponTypeHit (type: WeaponType, plusNeededToHit: Int): Boolean
{
    val subType = type.weaponSubType
    if (subType is SelvinorWeaponType)
    {
        if (subType.penetrationType == PenetrationTypes.firearm && plusNeededToHit <= 2) return true
        // Lasers reach further: a needed plus of 3 or 4 passes here but not for firearms.
        if (subType.penetrationType == PenetrationTypes.laser && plusNeededToHit <= 4) return true
    }

    return false
}
