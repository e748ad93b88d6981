package selvinor

import selvinor.contexts.gameplay.entities.items.weapons.createSelvinorWeapon
import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.weapons.Weapon
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponType

/**
 * The function to create a Selvinor weapon of a weapon type.
 *
 * @see selvinor.contexts.gameplay.entities.items.weapons.createSelvinorWeapon
 */
internal object CreateGameSpecificWeaponClosure : (WeaponType, ItemCondition) -> Weapon? {

    // Invoke the function.

    override fun invoke(type: WeaponType, condition: ItemCondition): Weapon? =
        createSelvinorWeapon(type, condition)
}
