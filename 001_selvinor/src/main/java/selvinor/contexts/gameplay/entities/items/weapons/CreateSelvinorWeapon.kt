package selvinor.contexts.gameplay.entities.items.weapons

import selvinor.contexts.gameplay.entities.items.weapons.types.SelvinorWeaponType
import selvinor.contexts.gameplay.entities.items.weapons.types.SelvinorWeaponTypes

import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.weapons.Weapon
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponType

fun createSelvinorWeapon (type: WeaponType, condition: ItemCondition): Weapon?
{
    val weaponSubType = type.weaponSubType
    return when
    {
        weaponSubType == SelvinorWeaponTypes.clubOfImpact ->
            SelvinorWeapons.ClubOfImpact(condition)
        weaponSubType == SelvinorWeaponTypes.energySaber.weaponType ->
            SelvinorWeapons.EnergySaber(condition)
        weaponSubType == SelvinorWeaponTypes.stunWhip.weaponType ->
            SelvinorWeapons.StunWhip(condition)
        weaponSubType ==  SelvinorWeaponTypes.staffOfHarming ->
            SelvinorWeapons.StaffOfHarming(condition)
        weaponSubType == SelvinorWeaponTypes.maceOfPurity ->
            SelvinorWeapons.MaceOfPurity(condition)

        weaponSubType is SelvinorWeaponType -> SelvinorWeapon1(type, condition)
        else -> null
    }
}
