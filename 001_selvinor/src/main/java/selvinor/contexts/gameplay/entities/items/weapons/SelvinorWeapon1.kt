/*
 * Generic weapon for Selvinor subtypes that counts shots since the last reload. Each attack runs
 * the base attack handling, then calls onFired when the subtype has ammunition capacity. Only
 * onReloaded clears the count, so callers must reload to reset it.
 */
package selvinor.contexts.gameplay.entities.items.weapons

import selvinor.contexts.gameplay.entities.items.weapons.types.SelvinorWeaponType

import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.weapons.Weapon1
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponType

class SelvinorWeapon1 (type: WeaponType,
                     condition: ItemCondition): Weapon1(type, condition), SelvinorWeapon
{
    override var firedCountSinceReload: Int = 0
        // The private setter keeps onFired and onReloaded the only ways to change the count.
        private set

    override fun onFired ()
    {
        ++firedCountSinceReload
    }

    override fun onReloaded ()
    {
        firedCountSinceReload = 0
    }

    override fun onMadeAttack ()
    {
        super<Weapon1>.onMadeAttack()

        // Count shots fired by weapons that hold ammunition
        val subType = weaponType.weaponSubType
        if (subType is SelvinorWeaponType)
        {
            if (subType.ammoCapacity > 0)
            {
                onFired()
            }
        }
    }
}
