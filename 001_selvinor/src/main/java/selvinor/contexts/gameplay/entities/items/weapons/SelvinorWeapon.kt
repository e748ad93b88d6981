/*
 * Adds a shot counter to weapons, advanced on firing and reset on reloading.
 */
package selvinor.contexts.gameplay.entities.items.weapons

import solnofen.contexts.gameplay.entities.items.weapons.Weapon

interface SelvinorWeapon: Weapon
{
    fun onFired ()
    fun onReloaded ()
    val firedCountSinceReload: Int
}
