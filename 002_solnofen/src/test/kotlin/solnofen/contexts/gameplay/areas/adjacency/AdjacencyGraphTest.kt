package solnofen.contexts.gameplay.areas.adjacency

import solnofen.contexts.adjacencygraphcreation.domain.model.PixelRectangle
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import solnofen.contexts.adjacencygraphcreation.domain.model.AdjacencyGraph as CreationGraph
import solnofen.contexts.adjacencygraphcreation.domain.model.PixelPoint as CreationPoint

/**
 * Three rooms of 4x4 tiles, as the dungeon generator reports them: A (tiles 1-4, 1-4), B east of it through an
 * open doorway at tile (5, 2), and C south of B through a doorway with a door at tile (7, 5).
 */
class AdjacencyGraphTest {

    /**
     * Built fresh for each test instance, so no test can change the graph another test sees.
     */
    private val graph = CreationGraph().run {
        val a = PixelRectangle(32, 32, 128, 128)
        val b = PixelRectangle(192, 32, 128, 128)
        // The first room has no previous room and no doorway.
        onSpaceCreated(a, null, null, false, false)
        onSpaceCreated(b, a, CreationPoint(160, 64), true, false)
        onSpaceCreated(PixelRectangle(192, 192, 128, 128), b, CreationPoint(224, 160), false, true)
        AdjacencyGraph(immutableSpaces)
    }

    private val inA = PixelPoint(96, 80)
    /**
     * From inA this point is 144 across and 208 down, so the straight line is about 253.
     */
    private val inC = PixelPoint(240, 288)

    @Test
    fun `a path goes from room to room through the doorways, the shortest within the limits`() {
        // A to the doorway (64), across B to the door (113), down into C (128): longer than the straight line (253)
        val result = graph.getPathExists(inA, inC, PixelDistance(1000), true)
        assertTrue(result.pathExists)
        assertEquals(305, result.pathLength.distance)
        // 300 is above the straight 253 but below the 305 path, so the limit is checked against
        // the path.
        assertFalse(graph.getPathExists(inA, inC, PixelDistance(300), true).pathExists)
        // With false, the door into C can't be passed.
        assertFalse(graph.getPathExists(inA, inC, PixelDistance(1000), false).pathExists)
        // without the door, A and B are still joined
        assertTrue(graph.getPathExists(inA, PixelPoint(256, 96), PixelDistance(1000), false).pathExists)
    }

    @Test
    fun `within one room the path is the straight line, and outside every room there is none`() {
        // 30 across and 40 down make exactly 50, which a limit of 50 still allows.
        val within = graph.getPathExists(PixelPoint(200, 40), PixelPoint(230, 80), PixelDistance(50), false)
        assertTrue(within.pathExists)
        assertEquals(50, within.pathLength.distance)
        val outside = graph.getPathExists(inA, PixelPoint(600, 600), PixelDistance(1000), true)
        assertFalse(outside.pathExists)
        // When there is no path, the length reported is the largest Int.
        assertEquals(Int.MAX_VALUE, outside.pathLength.distance)
    }
}
