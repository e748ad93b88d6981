/*
 * Plays the death fog sound and lays DeathFog terrain in square rings 0 to 2 around the location,
 * 32 pixels per step, skipping the outer ring's four corners: up to 1 + 8 + 12 = 21 clouds. Spots
 * outside the area are skipped. Each cloud gets the strength and, off center, an outward drift.
 */
package selvinor.contexts.gameplay.areas.extensions.effects

import java.awt.geom.Point2D

import kotlin.math.abs

import selvinor.contexts.gameplay.entities.terrains.specializations.DeathFog
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.geometry.containsLocation
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.terrains.createTerrain

fun Area.performDeathFogEffect(location: PixelPoint, strength: Int) {

    onSoundIssued(SelvinorSounds.deathFog, location)

    val spot = MutablePixelPoint()
    val maxRange = 2

    for (k in 0..maxRange)
        for (i in -k..k)
            for (j in -k..k)

                // Keeps only each ring's border cells; ring 2 has 16, minus 4 corners, leaving 12.
                if ((i == k || i == -k || j == k || j == -k) && //Border squares.
                    !(k == maxRange && (i == k || i == -k) && (j == k || j == -k))) { //Four corners.

                    spot.set(location.x + i * 32, location.y + j *
                        32)

                    if (!containsLocation(spot)) continue
                    val fog = createTerrain(SelvinorTerrainTypes.deathFog) as DeathFog
                    addEntity(fog, spot)
                    fog.strength = strength

                    // The guard avoids dividing by zero at the center, where i and j are both 0.
                    if (k != 0) {

                        val absI = abs(i)
                        val absJ = abs(j)
                        // Dividing by |i| + |j| and scaling by the ring: cell (2, 1) in ring 2
                        // drifts (4/3, 2/3).
                        fog.driftDirection = Point2D.Float(
                            i.toFloat() / (absI + absJ) * k,
                            j.toFloat() / (absI + absJ) * k
                        )
                    }
                }
}
