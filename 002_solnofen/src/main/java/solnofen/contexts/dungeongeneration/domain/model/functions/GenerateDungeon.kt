/*
 * Builds a randomly sized dungeon by expanding paths breadth-first from one main path. Branches
 * that a path spawns are queued and expanded later, and the main path's final rectangle gets the
 * exit tile.
 */
package solnofen.contexts.dungeongeneration.domain.model.functions

import solnofen.contexts.dungeongeneration.domain.model.Dungeon
import solnofen.contexts.dungeongeneration.domain.model.Dungeon1
import solnofen.contexts.dungeongeneration.domain.model.DungeonListener
import solnofen.contexts.dungeongeneration.domain.model.DungeonSize
import solnofen.contexts.dungeongeneration.domain.model.Path
import solnofen.contexts.dungeongeneration.domain.model.Tiles
import solnofen.util.math.randomInt

fun generateDungeon(listener: DungeonListener? = null): Dungeon {

    // Both sides of the dungeon are drawn independently from randomInt over this range.
    val minLength = 45
    val maxLength = 65

    fun randomLength() = randomInt(minLength, maxLength)

    val size = DungeonSize(randomLength(), randomLength())

    val dungeon: Dungeon = Dungeon1(size)


    // The listener is attached before any path expands.
    listener?.let { dungeon.addListener(it) }

    val paths = mutableListOf<Path>()

    val mainPath = Path(dungeon)
    paths += mainPath

    // The list is used as a FIFO queue: removeAt(0) takes the oldest path, and the callback
    // appends new branches at the end.
    while (paths.isNotEmpty()) {

        val path = paths.removeAt(0)

        path.expandUntilTermination { (paths).add(it) }

        // Only the main path starts with no terminus, so only it calls createStartingTerminus. Its
        // final terminus after expansion is where the exit goes.
        if (path == mainPath) dungeon.addTileToRectangle(Tiles.exit, path.terminus!!.rectangle)
    }

    return dungeon
}
