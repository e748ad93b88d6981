/*
 * Leaps the player toward a point, scrambled first when confused. If the leap succeeds, the player
 * drifts a further quarter of the intended distance in the same direction to mimic momentum.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.extensions.location.leap
import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.extensions.geometry.getUnitVector
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.extensions.location.modifyLocationDueToConfusion
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.actions.move

fun Player.leap(location: PixelPoint): Boolean {
    val adjustedLocation = if (this.isConfused) this.area.modifyLocationDueToConfusion(location, this.location) else location

    // Direction and distance are taken from the starting location before leaping, because the leap
    // changes this.location.
    val direction = this.location.getUnitVector(adjustedLocation)
    val distance = this.location.getDistance(adjustedLocation)

    val leaped = this.leap(adjustedLocation, this.attributeValues.strength, this.attributeValues.agility)
    if (leaped) {
        // Simulate movement inertia by continuing on with diminishing momentum:
        val momentumLocation = MutablePixelPoint(this.location)
        // A 200-pixel target gives 50 pixels of drift, and each component is truncated to whole
        // pixels.
        val momentumMagnitude = distance.distance / 4
        momentumLocation.translate((momentumMagnitude * direction.x).toInt(), (momentumMagnitude * direction.y).toInt())
        this.move(momentumLocation)
    }

    return leaped
}
