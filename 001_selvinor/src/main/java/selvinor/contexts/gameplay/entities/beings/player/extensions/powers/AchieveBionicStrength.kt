/*
 * Grants the bionic strength power. It plays the discharge effect and sound at the player's
 * location, starts the timed status, recomputes attributes so the boost applies, and then reports
 * it to the player.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.magicUserCastingLevel
import selvinor.sounds.SelvinorSounds
import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.updateAttributes
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage

/**
 * Achieve bionic strength, lasting for a duration based on the player's magic user casting level.
 */
fun SelvinorPlayer.achieveBionicStrength() {

    performPowerDischargeEffect()
    area.onSoundIssued(SelvinorSounds.bionicStrength, location)

    // The duration is five per casting level, so casting level 3 gives 15 and level 0 gives 0.
    val duration = magicUserCastingLevel * 5
    selvinorStatuses.onBionicStrengthAchieved(duration)
    // This must come after the status change so that the recomputed attributes include the boost.
    updateAttributes()

    onMessage("Strengthened!")
}
