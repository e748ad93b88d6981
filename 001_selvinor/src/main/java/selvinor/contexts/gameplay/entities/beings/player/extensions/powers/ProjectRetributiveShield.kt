/*
 * Plays a sound and a short shield animation at the player, then raises a retributive shield
 * status lasting five times the magic-user casting level.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.magicUserCastingLevel
import selvinor.sounds.SelvinorSounds
import solnofen.contexts.gameplay.areas.effects.LightSourceVisualEffect
import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.util.sleepThread

fun SelvinorPlayer.projectRetributiveShield() {
    this.performPowerDischargeEffect()
    this.area.onSoundIssued(SelvinorSounds.retributiveShieldProjection, this.location)

    // Rotate the image to give the appearance of being animated:
    val shieldEffect = LightSourceVisualEffect(null, PixelDistance(TileDistance(4)))
    // The animation blocks the calling thread: five image swaps, each followed by
    // sleepThread(200), run before the effect is removed.
    this.area.addEntity(shieldEffect, this.location)
    val frameCount = 5
    for (i in 1..frameCount) {
        shieldEffect.imageName = "retributiveShieldProjection$i"
        sleepThread(200)
    }
    this.area.removeEntity(shieldEffect)

    // Casting level 4 gives a duration of 20.
    val duration = 5 * this.magicUserCastingLevel
    this.selvinorStatuses.onRetributiveShieldRaised(duration)
}
