/*
 * Checks how the town and the first level below it are linked. Using the town's down exit moves
 * the player to a level with index 1 and leaves an end_of_level file beside the save. Using that
 * level's up exit puts him back on or beside the town's down exit. Going down again, after that
 * file is deleted, returns the same level object and adds no area.
 */
package selvinor.contexts.gameplay.game

import java.io.File
import selvinor.contexts.gameplay.areas.SelvinorArea
import selvinor.contexts.gameplay.entities.beings.player.extensions.terrains.doesInteractWithTerrain
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import selvinor.newTestGame
import solnofen.contexts.gameplay.areas.extensions.entities.getTerrainOfType
import solnofen.contexts.gameplay.entities.extensions.proximity.isNextTo
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame
import kotlin.test.assertTrue

class LevelsTest {

    @Test
    fun `the up exit leads back to the down exit above, and going down again reuses the level below`() {
        val game = newTestGame() as SelvinorGame
        val player = game.player
        val town = player.area
        val townDownExit = town.getTerrainOfType(SelvinorTerrainTypes.downExit)!!
        assertTrue(player.doesInteractWithTerrain(townDownExit))
        val level1 = player.area as SelvinorArea
        assertEquals(1, level1.level.index)
        assertTrue(File(game.path, "${game.name}-end_of_level").exists())

        assertTrue(player.doesInteractWithTerrain(level1.getTerrainOfType(SelvinorTerrainTypes.upExit)!!))
        assertSame(town, player.area)
        assertTrue(player.location == townDownExit.location || player.isNextTo(townDownExit))

        // Removing the marker here lets the last assertion show that the second descent, which
        // reuses the level, does not write it again.
        File(game.path, "${game.name}-end_of_level").delete()
        assertTrue(player.doesInteractWithTerrain(townDownExit))
        assertSame(level1, player.area)
        assertEquals(2, game.areas.size)
        assertTrue(!File(game.path, "${game.name}-end_of_level").exists())
    }
}
