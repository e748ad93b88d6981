package selvinor.contexts.gameplay.entities.beings.extensions.location

import kotlin.math.min

import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.extensions.passibility.getRandomPassibleRectangleLocationInRange
import solnofen.contexts.gameplay.areas.extensions.passibility.isRectanglePassible
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.extensions.visibility.canSeeExt
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.util.math.randomInt

// Returns true if leap was made successfully

fun Being.leap(to: PixelPoint, strength: Int, agility: Int): Boolean {
    // # of pixels of range per two points of strength
    val PIXELS_PER_STRENGTH = 32
    val fromRounded = this.location
    val toRounded = to
    val entitySize = this.size
    // An impassable or unseen target fails silently; only the range check messages a player.
    if (!area.isRectanglePassible(toRounded, entitySize, MovementType.WALKING, true, null, null, false).passible ||
        !area.canSeeExt(fromRounded, toRounded).canSee) {
        return false
    }
    // Strength is halved first: strength 7 gives 3 * 32 = 96 pixels.
    val maxRange = PixelDistance(strength / 2 * PIXELS_PER_STRENGTH)
    val distance = getDistance(fromRounded, toRounded)
    // Can't leap that far
    if (distance.distance > maxRange.distance) {
        //Received by player only
        if (this is Player) {
            val player = this
            player.onMessage("You cannot leap that far")
        }
        return false
    }
    // Note that low agility makes the leap land off target...
    // Actual roll result is compared to agility
    val roll = randomInt(1, 20) + distance.distance / 32 / 2
    // A margin of 0 or less lands exactly on target.
    val margin = roll - agility
    // Arrive at the random location instead
    var newTo = to
    if (margin > 0) {
        // Max distance to land from ideal destination
        val max = min(distance.distance / 2, margin / 2 * 32)
        val maxDistance = PixelDistance(max)
        // Pick random location for new destination
        var randomLocation: PixelPoint? = null
        // Repeats until a spot visible from the start is found. A null result keeps the original
        // target.
        do {
            randomLocation = area.getRandomPassibleRectangleLocationInRange(
                to,
                this.size, maxDistance, 50,
                this.movementType, true
            )
        } while (randomLocation != null && !area.canSeeExt(fromRounded, randomLocation).canSee)
        if (randomLocation != null) {
            newTo = randomLocation
        }
    }
    performPowerDischargeEffect(this)
    area.onSoundIssued(SelvinorSounds.leap, fromRounded)
    // Move quickly to new destination
    area.moveEntity(this, newTo)
    return true
}
