package solnofen.contexts.gameplay.entities.beings.player.extensions.health

import solnofen.contexts.gameplay.entities.beings.player.Disease
import solnofen.contexts.gameplay.entities.beings.player.DiseaseAffliction
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.game.Game

/**
 * May be replaced by a specific game to have the player ignore certain diseases.
 */
var shouldGameSpecificPlayerIgnoreDisease: (Player, Disease) -> Boolean = { _, _ -> false }

fun Player.onStruckByDisease(disease: Disease) {

    // The hook runs first, so an ignored disease gives no affliction, message or listener report.
    if (shouldGameSpecificPlayerIgnoreDisease(this, disease)) {
        return
    }

    // Check current disease afflictions
    for (affliction in statuses.diseaseAfflictions) {
        // A disease already held is not added twice, and its infection turn is not reset.
        if (affliction.disease!! == disease) return
    }

    // Didn't catch this disease so far... OK, diseased!
    val affliction = DiseaseAffliction()
    affliction.disease = disease
    val currentGame = Game.currentGame
    // checkForDiseaseEffects times this disease's interval from this turn.
    affliction.turnAfflicted = currentGame!!.turn

    statuses.onAfflictedWithDisease(affliction)

    onMessage("DISEASED!")

    // Notify listeners if this is the first disease.
    if (statuses.diseaseAfflictions.size == 1)
        reportToListeners { it.onVitalStatChanged() }
}
