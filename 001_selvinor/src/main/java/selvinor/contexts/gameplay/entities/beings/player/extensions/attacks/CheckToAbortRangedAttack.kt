/*
 * Decides before a ranged attack whether the player's action stops. This applies only to weapons
 * whose subtype is a SelvinorWeaponType firearm or laser weapon; any other weapon returns false.
 * An empty magazine forces a reload. A loaded weapon may jam or overheat, and either mishap leads
 * to a further check that can destroy the weapon.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.attacks

import selvinor.contexts.gameplay.entities.items.weapons.SelvinorWeapon
import selvinor.contexts.gameplay.entities.items.weapons.types.SelvinorWeaponType

import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.items.weapons.Weapon
import solnofen.util.math.randomInt

/** Returns whether to abort the player's ongoing action. */
fun Player.checkToAbortRangedAttack(weapon: Weapon): Boolean {
    val weaponType = weapon.weaponType.weaponSubType
    if (weaponType is SelvinorWeaponType) {
        weapon as SelvinorWeapon
        if (weaponType.isFirearm || weaponType.isLaserWeapon) {
            // Once the shots since the last reload reach ammoCapacity, the weapon reloads and the
            // turn ends here. The jam and overheat paths abort without calling endTurn.
            if (weapon.firedCountSinceReload >= weaponType.ammoCapacity) {
                onMessage("Reloading")
                weapon.onReloaded()
                endTurn()
                return true
            } else {
                if (weaponType.isFirearm) {
                    if (randomInt(1, 20) == 1) {
                        onMessage("Your ${weapon.name} jammed!")

                        checkForCatastrophicJam(weapon)

                        return true
                    }
                } else {  // laser
                    if (randomInt(1, 25) == 1) {
                        onMessage("Your ${weapon.name} overheated!")

                        checkForCatastrophicOverheat(weapon)

                        return true
                    }
                }
            }
        }
    }
    return false
}

/**
 * A roll of 1 on randomInt(1, 6) after a jam destroys the weapon.
 */
private fun Player.checkForCatastrophicJam(weapon: Weapon) {
    if (randomInt(1, 6) == 1) {
        onMessage("The jam breaks your ${weapon.name}!")
        weapon.destroy()
    }
}

/**
 * A roll of 1 on randomInt(1, 8) destroys the weapon and burns the player for randomInt(1, 14)
 * fire damage.
 */
private fun Player.checkForCatastrophicOverheat(weapon: Weapon) {
    if (randomInt(1, 8) == 1) {
        onMessage("The overheating is catastrophic!")
        weapon.destroy()
        takeDamage(Damage(
            randomInt(1, 14),
            DamageForms.fire
        ))
    }
}
