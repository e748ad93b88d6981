/*
 * Builds adjacency graphs from freshly generated dungeons, with DungeonListener reporting each
 * space to the graph. It checks that the links join spaces sharing a doorway, forming one link per
 * space after the first, and that spaces are kept sorted by x. Dungeons are random, so these must
 * hold for whichever dungeon is generated.
 */
package solnofen.contexts.adjacencygraphcreation

import solnofen.contexts.adjacencygraphcreation.adapters.DungeonListener
import solnofen.contexts.adjacencygraphcreation.domain.model.AdjacencyGraph
import solnofen.contexts.adjacencygraphcreation.domain.model.PixelPoint
import solnofen.contexts.adjacencygraphcreation.domain.model.PixelRectangle
import solnofen.contexts.dungeongeneration.domain.model.functions.generateDungeon
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class AdjacencyGraphTest {

    /**
     * Ranges are half-open: a point at x + width or y + height lies outside the rectangle.
     */
    private fun PixelRectangle.contains(p: PixelPoint) = p.x in x until x + width && p.y in y until y + height

    @Test
    fun `the graph links the spaces that share a doorway`() {
        val graph = AdjacencyGraph()
        generateDungeon(DungeonListener(graph))
        val spaces = graph.immutableSpaces
        assertTrue(spaces.size > 1)
        // Every space but the first was reached through a doorway from another.
        assertEquals(spaces.size - 1, spaces.flatMap { it.links }.distinct().size)
        spaces.flatMap { it.links }.forEach { link ->
            assertTrue(link in link.space1.links && link in link.space2.links)
            // Both spaces must hold the same doorway point, so the link's rectangles overlap
            // there.
            assertTrue(link.space1.rect.contains(link.intersection1) && link.space2.rect.contains(link.intersection1))
        }
    }

    @Test
    fun `spaces are kept in order of their x position`() {
        val graph = AdjacencyGraph()
        generateDungeon(DungeonListener(graph))
        val xs = graph.immutableSpaces.map { it.rect.x }
        // Comparing with the sorted copy fails on any space out of order; equal x values pass.
        assertEquals(xs.sorted(), xs)
    }
}
