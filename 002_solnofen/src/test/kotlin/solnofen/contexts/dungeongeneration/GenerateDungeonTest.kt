/*
 * Generates random dungeons and checks that their size stays within range and that they contain
 * room floor, some kind of door, an entrance and an exit. A walk from the entrance must also reach
 * the exit, and this check repeats over twenty dungeons because generation is random.
 */
package solnofen.contexts.dungeongeneration

import solnofen.contexts.dungeongeneration.domain.model.Dungeon
import solnofen.contexts.dungeongeneration.domain.model.Tile
import solnofen.contexts.dungeongeneration.domain.model.TilePoint
import solnofen.contexts.dungeongeneration.domain.model.Tiles
import solnofen.contexts.dungeongeneration.domain.model.functions.generateDungeon
import kotlin.test.Test
import kotlin.test.assertTrue

class GenerateDungeonTest {

    /**
     * Lists every tile point, column by column; count builds on it to tally one tile kind.
     */
    private fun Dungeon.points() =
        (0 until size.width).flatMap { x -> (0 until size.height).map { y -> TilePoint(x, y) } }

    private fun Dungeon.count(tile: Tile) = points().count { getTile(it) == tile }

    @Test
    fun `a generated dungeon has rooms, doors, an entrance and an exit within its size`() {
        val dungeon = generateDungeon()
        assertTrue(dungeon.size.width in 45..65 && dungeon.size.height in 45..65)
        assertTrue(dungeon.count(Tiles.roomFloor) > 0)
        // Any of the three door kinds counts, since a dungeon may have only secret ones.
        assertTrue(dungeon.count(Tiles.door) + dungeon.count(Tiles.secretDoor) + dungeon.count(Tiles.roomSecretDoor) > 0)
        assertTrue(dungeon.count(Tiles.entrance) > 0)
        assertTrue(dungeon.count(Tiles.exit) > 0)
    }

    @Test
    fun `the exit can be walked to from the entrance`() {
        repeat(20) {
            val dungeon = generateDungeon()
            val start = dungeon.points().first { dungeon.getTile(it) == Tiles.entrance }
            val reached = hashSetOf(start)
            val frontier = ArrayDeque(listOf(start))
            while (frontier.isNotEmpty()) {
                val p = frontier.removeFirst()
                // Breadth-first flood fill over the four neighbours. getTile may give null off the
                // map, and "== true" treats that as impassable. reached.add returns false for a
                // point already seen, so each point enters the frontier once.
                listOf(TilePoint(p.x + 1, p.y), TilePoint(p.x - 1, p.y), TilePoint(p.x, p.y + 1), TilePoint(p.x, p.y - 1))
                    .filter { dungeon.getTile(it)?.isPassible == true && reached.add(it) }
                    .forEach { frontier.add(it) }
            }
            // Only some reached point needs to be an exit.
            assertTrue(reached.any { dungeon.getTile(it) == Tiles.exit })
        }
    }
}
