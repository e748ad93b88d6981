/*
 * Makes the atoman immune to fire and to any damage from metal weapons. A player foe is told when
 * a metal hit is cancelled.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import solnofen.contexts.gameplay.entities.beings.monsters.LightSourceMonster
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.damage.extensions.affectForm

class Atoman : LightSourceMonster() {
    public override fun affectDamage(damage: Damage) {
        super.affectDamage(damage)

        // Fire damage is scaled by 0f after the base class has made its adjustments.
        damage.affectForm(DamageForms.fire, 0f)

        val weapon = damage.weapon

        // The amount > 0 check keeps hits that already did nothing from zeroing again or sending
        // the message.
        if (damage.amount > 0 && weapon != null && weapon.type.isMetal) {
            damage.amount = 0

            val foe = damage.foe

            // Only a player foe gets the message, and other foes are zeroed silently.
            if (foe != null && foe is Player) {
                foe.onMessage(
                    "The atoman appears to be unaffected by metal weapons.",
                    MessageType.status
                )
            }
        }
    }
}
