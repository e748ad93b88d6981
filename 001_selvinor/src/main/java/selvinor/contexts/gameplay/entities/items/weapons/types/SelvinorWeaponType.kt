/*
 * Describes a weapon subtype that joins an engine WeaponType to a Selvinor item type and adds
 * penetration behaviour, weapon-kind flags and an ammo capacity.
 */
package selvinor.contexts.gameplay.entities.items.weapons.types

import selvinor.contexts.gameplay.entities.beings.extensions.attacking.PenetrationType
import selvinor.contexts.gameplay.entities.items.types.SelvinorItemType

import solnofen.contexts.gameplay.entities.items.types.ItemSubType
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponType

interface SelvinorWeaponType: ItemSubType {
    val weaponType: WeaponType

    val selvinorItemType: SelvinorItemType

    val penetrationType: PenetrationType

    val isFirearm: Boolean

    val isLaserWeapon: Boolean

    val ammoCapacity: Int
}
