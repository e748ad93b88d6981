/*
 * Lets each carried disease act on the player on a repeating turn schedule.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.health

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.game.Game

fun Player.checkForDiseaseEffects() {
    val game = Game.currentGame

    for (affliction in statuses.diseaseAfflictions) {
        val disease = affliction.disease!!
        val interval = disease.turnInterval
        val turnAfflicted = affliction.turnAfflicted
        val turnDifference = turnAfflicted - game!!.turn
        // Fires when turns since infection modulo interval equals interval - 1: with interval 5
        // and infection on turn 10, it fires on turns 14, 19, 24.
        if (Math.abs(turnDifference) % interval == interval - 1) {
            onMessage("DISEASE!")
            disease.affectPlayer(this)
        }
    }
}
