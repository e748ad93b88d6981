/*
 * Builds a ring of water two tiles out from a point and returns a Moat recording each square it
 * replaced and that square's old tile, which is what dispelMoat restores. All tile changes are
 * reported as one group, followed by a sound.
 */
package selvinor.contexts.gameplay.areas.extensions.effects

import kotlin.math.abs
import kotlin.math.max

import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.entities.getEntitiesAt
import solnofen.contexts.gameplay.areas.extensions.geometry.asPixelLocation
import solnofen.contexts.gameplay.areas.extensions.geometry.asTileLocation
import solnofen.contexts.gameplay.areas.extensions.geometry.containsLocation
import solnofen.contexts.gameplay.areas.extensions.reporting.onGroupOfChangesOccurred
import solnofen.contexts.gameplay.areas.extensions.reporting.onGroupOfChangesToOccur
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.contexts.gameplay.tiles.Tiles

/**
 * Fills with water the free floor tiles two tiles out from [around], and returns the moat so made.
 */
internal fun Area.summonMoat(around: PixelPoint): Moat {
    val center = around.asTileLocation()
    val squares = ArrayList<MoatSquare>()

    onGroupOfChangesToOccur()
    for (dx in -2..2) for (dy in -2..2) {
        // Keeps only the ring at Chebyshev distance 2: of the 25 offsets in the 5×5 block, 16
        // pass; (2, -1) passes but (1, 1) does not.
        if (max(abs(dx), abs(dy)) != 2) continue

        val location = TilePoint(center.x + dx, center.y + dy)
        if (!containsLocation(location)) continue

        val tile = getTile(location)
        val pixelLocation = location.asPixelLocation()
        // Impassable tiles, and tiles holding a being or a terrain, are skipped and keep their
        // tiles.
        if (!tile.isPassible || pixelLocation.getEntitiesAt(beings).isNotEmpty() ||
            pixelLocation.getEntitiesAt(terrains).isNotEmpty()
        ) continue

        // The old tile is stored before it is overwritten; it is the tile dispelMoat puts back.
        squares += MoatSquare(location, tile)
        setTile(location, Tiles.water)
    }
    onGroupOfChangesOccurred()

    onSoundIssued(SelvinorSounds.waterAppears, around)

    return Moat(PixelPoint(around), squares)
}
