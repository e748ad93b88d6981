/*
 * Makes every hit on the blob deal exactly 1 damage. A melee weapon that strikes it may be
 * swallowed unless the foe avoids.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import solnofen.contexts.gameplay.entities.beings.extensions.effects.avoid
import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponTypes

class Blob : Monster1() {
    public override fun affectDamage(damage: Damage) {
        super.affectDamage(damage)
        // This is set after the base adjustments, so any damage passing through here becomes 1.
        damage.amount = 1
    }

    override fun onDamaged(damage: Damage) {
        val foe = damage.foe ?: return
        val weapon = damage.weapon ?: return

        // Bare hands and ranged weapons are never absorbed.
        if (weapon.isOfType(WeaponTypes.hand) || weapon.weaponType.isRanged) {
            return
        }

        // The avoid check uses half the power rating, so a rating of 7 gives 3.
        val result = foe.avoid(powerRating / 2)

        if (!result.avoided) {
            // With no holder no message is sent, but the weapon is still destroyed.
            weapon.holder?.onMessage("Your weapon is absorbed by the blob!")
            weapon.destroy()
        }
    }
}
