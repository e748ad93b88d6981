package selvinor

import selvinor.contexts.gameplay.entities.items.weapons.canWeaponTypeHit
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponType

/**
 * The function to determine whether a weapon type can hit a being that needs the given plus to be hit.
 *
 * @see selvinor.contexts.gameplay.entities.items.weapons.canWeaponTypeHit
 */
internal object CanWeaponTypeHitClosure : (WeaponType, Int) -> Boolean {

    // Invoke the function.

    override fun invoke(type: WeaponType, plusNeededToHit: Int): Boolean =
        canWeaponTypeHit(type, plusNeededToHit)
}
