/*
 * Builds a weapon object for a weapon type. The five types with special hit effects get a
 * dedicated class, other Selvinor subtypes get the generic shot-counting weapon, and anything else
 * gets null.
 */
package selvinor.contexts.gameplay.entities.items.weapons

import selvinor.contexts.gameplay.entities.items.weapons.types.SelvinorWeaponType
import selvinor.contexts.gameplay.entities.items.weapons.types.SelvinorWeaponTypes

import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.weapons.Weapon
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponType

fun createSelvinorWeapon (type: WeaponType, condition: ItemCondition): Weapon?
{
    val weaponSubType = type.weaponSubType
    // Specific types are tested first, and branches are checked in order. Moving the subtype
    // branch above them would hand any of them with a Selvinor subtype to the generic class.
    return when
    {
        type == SelvinorWeaponTypes.clubOfImpact ->
            SelvinorWeapons.ClubOfImpact(condition)
        type == SelvinorWeaponTypes.energySaber.weaponType ->
            SelvinorWeapons.EnergySaber(condition)
        type == SelvinorWeaponTypes.stunWhip.weaponType ->
            SelvinorWeapons.StunWhip(condition)
        type ==  SelvinorWeaponTypes.staffOfHarming ->
            SelvinorWeapons.StaffOfHarming(condition)
        type == SelvinorWeaponTypes.maceOfPurity ->
            SelvinorWeapons.MaceOfPurity(condition)

        weaponSubType is SelvinorWeaponType -> SelvinorWeapon1(type, condition)
        else -> null
    }
}
