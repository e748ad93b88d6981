package solnofen.contexts.gameplay.areas.adjacency

import java.io.Serializable
import java.util.IdentityHashMap
import java.util.PriorityQueue
import kotlin.math.roundToInt
import kotlin.math.sqrt

import solnofen.contexts.adjacencygraphcreation.domain.model.Link
import solnofen.contexts.adjacencygraphcreation.domain.model.Space
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint

/**
 * The spaces (rooms and passages) of a generated area and the doorways linking them,
 * by which it's told whether, and how far, something can travel from one location to another.
 */
class AdjacencyGraph(spaces: List<Space>) : Serializable {

    private val spaces = ArrayList(spaces)

    /** Whether a path of at most some length exists, and if so, its length. */
    class GetPathExistsResult(val pathExists: Boolean, val pathLength: PixelDistance)

    /**
     * Finds the shortest path from one location to another that goes from space to space
     * through the doorways linking them.
     *
     * @param maxDistance The longest path to look for.
     * @param canPassDoors Whether the path may go through doorways that have doors.
     */
    fun getPathExists(
        from: PixelPoint,
        to: PixelPoint,
        maxDistance: PixelDistance,
        canPassDoors: Boolean
    ): GetPathExistsResult {
        val fromSpaces = spaces.filter { it.contains(from.x, from.y) }
        val toSpaces = spaces.filter { it.contains(to.x, to.y) }
        if (fromSpaces.isEmpty() || toSpaces.isEmpty()) return noPath()

        // within one space, the path is a straight line
        if (fromSpaces.any { it in toSpaces }) {
            val length = distance(from.x, from.y, to.x, to.y)
            return GetPathExistsResult(length <= maxDistance.distance, PixelDistance(length))
        }

        // otherwise, search the doorways, shortest partial path first
        val lengths = IdentityHashMap<Link, Int>()
        val queue = PriorityQueue<Pair<Link, Int>>(compareBy { it.second })
        fun reach(link: Link, length: Int) {
            if (length > maxDistance.distance || (!canPassDoors && link.usesDoors)) return
            val known = lengths[link]
            if (known == null || length < known) {
                lengths[link] = length
                queue.add(link to length)
            }
        }
        fromSpaces.forEach { space ->
            space.links.forEach { reach(it, distance(from.x, from.y, it.crossingX, it.crossingY)) }
        }

        var best = Int.MAX_VALUE
        while (queue.isNotEmpty()) {
            val (link, length) = queue.poll()
            if (length >= best) break
            if (length != lengths[link]) continue

            if (link.space1 in toSpaces || link.space2 in toSpaces) {
                val total = length + distance(link.crossingX, link.crossingY, to.x, to.y)
                if (total <= maxDistance.distance && total < best) best = total
            }
            for (space in listOf(link.space1, link.space2)) {
                for (next in space.links) {
                    if (next === link) continue
                    reach(next, length + distance(link.crossingX, link.crossingY, next.crossingX, next.crossingY))
                }
            }
        }

        return if (best == Int.MAX_VALUE) noPath() else GetPathExistsResult(true, PixelDistance(best))
    }

    private fun noPath() = GetPathExistsResult(false, PixelDistance(Int.MAX_VALUE))

    private fun Space.contains(x: Int, y: Int) =
        x >= rect.x && y >= rect.y && x < rect.x + rect.width && y < rect.y + rect.height

    // a path crosses a doorway at the middle of its intersection with the two spaces
    private val Link.crossingX get() = (intersection1.x + intersection2.x) / 2

    private val Link.crossingY get() = (intersection1.y + intersection2.y) / 2

    private fun distance(x1: Int, y1: Int, x2: Int, y2: Int): Int {
        val dx = (x2 - x1).toDouble()
        val dy = (y2 - y1).toDouble()
        return sqrt(dx * dx + dy * dy).roundToInt()
    }
}
