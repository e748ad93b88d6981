/*
 * Once the player can see it, this terrain runs a full crushing cycle on each act() call. Walls
 * fill a region 4 tiles wide and 14 tiles tall from the top and bottom edges toward the middle,
 * and each wall placed kills any being on that tile. It then pauses and clears the same tiles back
 * to floor from the middle outward. Sounds play at both sides of the middle row as the walls
 * close, shut and reopen. The sleeps block the calling thread for about 3.35 seconds per cycle.
 */
package selvinor.contexts.gameplay.entities.terrains.specializations

import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.areas.extensions.geometry.asPixelLocation
import solnofen.contexts.gameplay.areas.extensions.geometry.asTileLocation
import solnofen.contexts.gameplay.areas.extensions.reporting.onGroupOfChangesOccurred
import solnofen.contexts.gameplay.areas.extensions.reporting.onGroupOfChangesToOccur
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.MutableTilePoint
import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.extensions.proximity.getEntitiesInRectangle
import solnofen.contexts.gameplay.entities.terrains.Terrain1
import solnofen.contexts.gameplay.tiles.Tiles
import solnofen.contexts.gameplay.tiles.tileSize
import solnofen.util.sleepThread

class Crusher : Terrain1() {

    /**
     * Starts false and is never reset, so after the first sighting every later act() crushes again
     * whether or not the player is still in view.
     */
    private var activated = false

    override fun act() {
        if (!activated) {
            val player = area.player
            if (player == null || !player.isInLOSOf(location)) {
                return
            }
            activated = true
        }

        // The terrain's own tile is the top-left corner of the crush region.
        val tileLocation = location.asTileLocation()

        // Crush!
        val crushTileHeight = 7
        val crushTileWidth = 4
        // Both sound points sit on row 7, one column left of the region and one column right of
        // it.
        val leftSoundLocation = TilePoint(
                tileLocation.x - 1, tileLocation.y + crushTileHeight).asPixelLocation()
        val rightSoundLocation = TilePoint(
                tileLocation.x + crushTileWidth, tileLocation.y + crushTileHeight).asPixelLocation()
        area.onSoundIssued(SelvinorSounds.wallsClosing, leftSoundLocation)
        area.onSoundIssued(SelvinorSounds.wallsClosing, rightSoundLocation)
        val wall = MutableTilePoint()
        // Each step walls one row from the top and the mirrored row from the bottom: step 0 fills
        // rows 0 and 13, and step 6 fills rows 6 and 7, closing the gap.
        for (dy in 0 until crushTileHeight) {
            // Each step's tile changes are bracketed so they are reported as one group.
            area.onGroupOfChangesToOccur()
            for (dx in 0 until crushTileWidth) {
                wall.set(tileLocation.x + dx, tileLocation.y + dy)
                putWall(wall)
                wall.set(tileLocation.x + dx, tileLocation.y + crushTileHeight * 2 - dy - 1)
                putWall(wall)
            }
            area.onGroupOfChangesOccurred()
            // The last closing step skips its short pause because the one-second pause follows
            // straight after.
            if (dy < crushTileHeight - 1) {
                pauseForUsersToSee(100)
            }
        }
        area.onSoundIssued(SelvinorSounds.wallsShut, leftSoundLocation)
        area.onSoundIssued(SelvinorSounds.wallsShut, rightSoundLocation)

        // Give players a chance to sort out what just happened.
        val lengthOfTimeToPause = 1000
        pauseForUsersToSee(lengthOfTimeToPause)

        // Open back up!
        area.onSoundIssued(SelvinorSounds.wallsOpening, leftSoundLocation)
        area.onSoundIssued(SelvinorSounds.wallsOpening, rightSoundLocation)
        // Reopening reverses the order: step 0 clears rows 6 and 7, and step 6 clears rows 0 and
        // 13.
        for (dy in 0 until crushTileHeight) {
            area.onGroupOfChangesToOccur()
            for (dx in 0 until crushTileWidth) {
                wall.set(tileLocation.x + dx, tileLocation.y + crushTileHeight - dy - 1)
                // Cleared tiles become plain floor whatever they held before the crush.
                area.setTile(wall, Tiles.floor)
                wall.set(tileLocation.x + dx, tileLocation.y + crushTileHeight + dy)
                area.setTile(wall, Tiles.floor)
            }
            area.onGroupOfChangesOccurred()
            val length = 250
            pauseForUsersToSee(length)
        }
    }

    /**
     * Blocks the current thread for the given length; the code's own figures are 100, 250 and
     * 1000.
     */
    private fun pauseForUsersToSee(length: Int) {
        sleepThread(length)
    }

    private fun putWall(location: TilePoint) {
        val wallTile = Tiles.roomWall
        area.setTile(location, wallTile)
        // Only beings overlapping this one tile's pixel rectangle are hit.
        val beings = area.beings.getEntitiesInRectangle(
                location.asPixelLocation(), tileSize)
        for (being in beings) {
            // The damage equals the being's current hit points, so the crush is meant to be
            // lethal.
            being.takeDamage(Damage(being.hitPoints, DamageForms.crushing))
        }
    }
}
