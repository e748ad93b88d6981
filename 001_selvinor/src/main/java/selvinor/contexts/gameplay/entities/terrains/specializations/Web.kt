/*
 * A web terrain that catches every being except its spinner and ethereal movers. On arrival it
 * plays a sound and reports the being stuck with zero turns. On each later turn there it reports
 * how many game turns have passed since the first stuck turn. Monsters regard it as harmful unless
 * they are ethereal.
 */
package selvinor.contexts.gameplay.entities.terrains.specializations

import selvinor.contexts.gameplay.entities.beings.extensions.reactions.onStuckInWeb
import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.terrains.Terrain1
import solnofen.contexts.gameplay.game.Game

class Web : Terrain1() {

    var spinner: Being? = null
    /**
     * Zero means unset. It is recorded once and never cleared in this class, so a later being is
     * counted from the first being's turn.
     */
    private var turnBeingFirstStuck = 0

    override fun onBeingArrival(being: Being): Boolean {
        if (being == spinner) return false
        if (being.movementType === MovementType.ETHEREAL) return false
        area.onSoundIssued(SelvinorSounds.inWeb, location)
        being.onStuckInWeb(this, 0)
        return true
    }

    override fun onBeingHere(being: Being) {
        if (being == spinner) return
        if (being.movementType === MovementType.ETHEREAL) return
        val game = Game.currentGame
        if (turnBeingFirstStuck == 0) {
            turnBeingFirstStuck = game!!.turn
        }
        // For example, if the being was first stuck on turn 40, this passes 3 on turn 43.
        val turnsStuck = game!!.turn - turnBeingFirstStuck
        being.onStuckInWeb(this, turnsStuck)
    }

    override fun isHarmfulTo(monster: Monster) = monster.movementType !== MovementType.ETHEREAL
}
