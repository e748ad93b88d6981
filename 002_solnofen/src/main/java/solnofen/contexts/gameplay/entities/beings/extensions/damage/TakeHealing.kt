package solnofen.contexts.gameplay.entities.beings.extensions.damage

import solnofen.contexts.gameplay.areas.effects.LightSourceVisualEffect
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.sounds.Sounds
import solnofen.util.sleepThread
import kotlin.math.min

/**
 * Heals from the given amount up to the maximum amount of hit points.
 */
fun Being.takeHealing(amount: Int) {
    // Cap at maximum hit points
    val actual = min(amount, maxHitPoints - hitPoints)
    // With max 20, hit points 15 and amount 10, actual is 5 and the pause is 300. Hit points rise
    // only after the pause. A negative amount, or one at full health, returns with nothing shown.
    if (actual <= 0)
        return

    // Animate a healing effect on the being
    val effect = LightSourceVisualEffect("healing", PixelDistance(TileDistance(4)))
    area.addEntity(effect, location)

    // Report the healing if this being is the player
    val pausePerHitPoint = 60
    (this as? Player)?.onMessage("$actual", MessageType.normal, actual * pausePerHitPoint)

    area.onSoundIssued(Sounds.heal, location)

    // Add a pause
    sleepThread(actual * pausePerHitPoint)

    // Heal by that much
    addHitPoints(actual)

    // Put away the effect
    area.removeEntity(effect)
}

/**
 * Fully heals the creature.
 */
fun Being.healFully() {
    // At full health this passes 0, so no effect, sound or message occurs.
    takeHealing(maxHitPoints - hitPoints)
}
