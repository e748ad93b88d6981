/*
 * Implements SelvinorWeaponType as an immutable data class whose defaults give a plain weapon:
 * normal penetration, neither firearm nor laser, and zero ammo capacity. Constructing it registers
 * the instance as its WeaponType's subtype.
 */
package selvinor.contexts.gameplay.entities.items.weapons.types

import selvinor.contexts.gameplay.entities.beings.extensions.attacking.PenetrationType
import selvinor.contexts.gameplay.entities.beings.extensions.attacking.PenetrationTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorItemType

import solnofen.contexts.gameplay.entities.items.types.ItemSubType
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponType
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponType1

data class SelvinorWeaponType1(
        override val selvinorItemType: SelvinorItemType,
        override val weaponType: WeaponType,
        override val penetrationType: PenetrationType = PenetrationTypes.normal,
        override val isFirearm: Boolean = false,
        override val isLaserWeapon: Boolean = false,
        override val ammoCapacity: Int = 0
):SelvinorWeaponType, ItemSubType {
    /**
     * The cast throws ClassCastException unless weaponType is a WeaponType1, and a WeaponType1
     * shared by two instances keeps only the later link.
     */
    init {
        // link the engine weapon type back to this subtype
        (weaponType as WeaponType1).weaponSubType = this
    }

    override val extraInfo: String?
        get() = null

}
