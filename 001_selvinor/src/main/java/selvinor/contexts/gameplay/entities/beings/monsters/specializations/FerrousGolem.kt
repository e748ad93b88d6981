/*
 * Makes the ferrous golem heal from fire and scales its non-crushing damage by 0 through
 * affectForNonAttacks. It also releases a death fog on a turn cycle of 7.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import selvinor.contexts.gameplay.areas.extensions.effects.performDeathFogEffect
import solnofen.contexts.gameplay.entities.beings.extensions.damage.healFromForm
import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.damage.extensions.affectForNonAttacks
import solnofen.contexts.gameplay.game.Game

class FerrousGolem : Monster1() {
    override fun affectDamage(damage: Damage) {
        super.affectDamage(damage)

        // healFromForm is called with fire and a factor of 1f before the crushing check.
        healFromForm(DamageForms.fire, damage, 1f)
        if (damage.form != DamageForms.crushing) {
            damage.affectForNonAttacks(0f)
        }
    }

    override fun usePreMovementPower(player: Player): Boolean {
        val interval = 7

        val game = Game.currentGame

        // Adding the golem's index in the monster list staggers golems. At turn 20, index 1 gives
        // 21, which is divisible by 7, so that golem fogs, while index 0 waits until turn 21.
        if ((game!!.turn + area.monsters.indexOf(this)) % interval == 0) {
            area.performDeathFogEffect(location, powerRating)
            return true
        }

        return false
    }
}
