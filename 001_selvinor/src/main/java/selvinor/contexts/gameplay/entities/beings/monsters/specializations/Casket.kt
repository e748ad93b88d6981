/*
 * Turns a casket into a killer corpse five turns after it first becomes activated. act records the
 * game turn of activation once, and the pre-movement power compares the current turn with it. When
 * enough turns have passed, the power creates the corpse and removes the casket.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes
import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.creation.createMonsterForReason
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.creation.CreateMonsterReasons
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.game.Game

class Casket : Monster1() {
    /**
     * Zero means not yet activated, and usePreMovementPower refuses to generate while it holds.
     */
    private var turnActivated: Int = 0
    private var wasActivated: Boolean = false

    public override fun act() {
        // wasActivated keeps the first activation turn from being overwritten on later acts.
        if (!wasActivated && isActivated) {
            turnActivated = Game.currentGame!!.turn
            wasActivated = true
        }

        super.act()
    }

    override fun usePreMovementPower(player: Player): Boolean {
        val turnsUntilGeneration = 5

        val game = Game.currentGame

        if (turnActivated == 0) {
            return false
        }

        // A casket activated on turn 12 generates on turn 17 or later.
        if (game!!.turn - turnActivated >= turnsUntilGeneration) {
            createMonsterForReason(area, location, SelvinorMonsterTypes.killerCorpse, CreateMonsterReasons.generation)
            // The casket removes itself right after the corpse is created, so only one corpse
            // comes from it.
            area.removeEntity(this)
            return true
        }

        return false
    }
}
