/*
 * A talker that either heals the player or sounds an alarm when its greeting is heard. The
 * alerting flag is rolled once at construction and rolled again after each heard greeting. Its
 * movement sound is the robot's own sound when randomInt(1, 2) returns 1, and otherwise the
 * inherited sound.
 */
package selvinor.contexts.gameplay.entities.beings.talkerBeings.specializations

import selvinor.contexts.gameplay.entities.beings.player.extensions.health.onHealedByMedicalRobot
import selvinor.sounds.SelvinorSounds
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.talkerBeings.TalkerBeing1
import solnofen.sounds.Sound
import solnofen.util.math.randomInt

class MedicalRobot : TalkerBeing1() {
    /**
     * Rolled once per robot. The greeting text and the reaction both read this flag.
     */
    private var alerting = shouldAlert()

    override val greeting: String get() =
        if (!alerting) "This robot drones, \"Please remain still, that I may alleviate your ailments.\""
        else "This robot drones, \"You are not one of us...  Security alert!  Security alert!\""

    private fun shouldAlert() = randomInt(1, 10) <= 4

    override fun onGreetingHeardByPlayer(player: Player) {
        if (!alerting) player.onHealedByMedicalRobot()
        else area.onSoundIssued(SelvinorSounds.alarm, location)

        // The "or" means an alerting robot never calms. A calm robot gets a fresh roll after each
        // heal, so the heal in this call always comes before any switch to alerting.
        alerting = alerting or shouldAlert()
    }

    override val movementSound: Sound? get() =
        if (randomInt(1, 2) == 1) SelvinorSounds.medicalRobot else super.movementSound
}
