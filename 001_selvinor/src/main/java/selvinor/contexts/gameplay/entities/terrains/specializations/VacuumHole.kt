package selvinor.contexts.gameplay.entities.terrains.specializations

import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.areas.extensions.entities.getEntitiesInLOS
import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.extensions.geometry.getLineLocations
import solnofen.contexts.gameplay.areas.extensions.passibility.isRectanglePassible
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.terrains.Terrain1

class VacuumHole : Terrain1() {

    override fun act() {
        performPowerDischargeEffect(this)
        area.onSoundIssued(SelvinorSounds.vacuumHole, location, true)

        // Only beings in line of sight of the hole are pulled.
        val beings = area.getEntitiesInLOS(location, area.beings)
        for (being in beings) {
            /* Compute suck distance.*/
            val suckDistance = computeVacuumHoleSuckDistance(being)

            /* Reduce suck distance by being's range to vacuum hole, so vacuum hole's effect is reduced by distance.*/
            val beingLocation = PixelPoint(being.location!!)
            val range = getDistance(beingLocation, location!!)
            // Pull strength falls off linearly and is zero at 800 px or more. Example: 128 px of
            // suck at range 400 becomes 128 * (400 / 800) = 64 px.
            val maxRange = 800f
            suckDistance.distance = (suckDistance.distance *
                    kotlin.math.max(0f, ((maxRange - range.distance) / maxRange))).toInt()
            // Capping at the range means the being can reach the hole but never be pulled past it.
            suckDistance.distance = kotlin.math.min(suckDistance.distance, range.distance)

            /* If suck distance is zero, being isn't affected by vacuum hole suck.*/
            if (suckDistance.distance <= 0) continue

            /* If being is in same location as vacuum hole, being isn't affected by suck.*/
            if (beingLocation == location!!) continue

            /* Display message, if applicable.*/
            if (being is Player) {
                val message = "A vacuum hole sucks you towards it!"
                being.onMessage(message)
            }

            /* Move being along line towards vacuum hole location.  If any locations are impassable, stop going.*/
            val locations = getLineLocations(
                    beingLocation, location!!, 2, suckDistance, 0)
            // Steps are taken one spot at a time, so a being blocked partway stays on the last
            // passable spot.
            for (spot in locations) {
                val beingSize = being.size
                val passible =
                        area.isRectanglePassible(spot, beingSize, MovementType.WALKING, true, being, null, false).passible
                if (!passible) break
                area.moveEntity(being, spot)
            }
        }
    }

    /**
     * Players get 4 tiles. Others get 5 minus powerRating / 3 (integer division), floored at 0 and
     * capped at maxMovementPoints - 1, then times 32 px. Example: powerRating 6 gives 3 tiles,
     * which is 96 px if maxMovementPoints is at least 4. With maxMovementPoints 0 the result is
     * negative, so act() skips the being.
     */
    private fun computeVacuumHoleSuckDistance(being: Being): PixelDistance {
        val baseSuckDistance = if (being is Player) 4 else 5 - being.powerRating / 3
        return PixelDistance(
                kotlin.math.min(
                        being.maxMovementPoints - 1,
                        kotlin.math.max(baseSuckDistance, 0)) *
                        32)
    }
}
