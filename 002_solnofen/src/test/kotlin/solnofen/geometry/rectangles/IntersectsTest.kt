/*
 * Checks intersects on overlapping, nested, edge-touching and zero-width rectangles.
 */
package solnofen.geometry.rectangles

import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class IntersectsTest {

    @Test
    fun `rectangles that overlap or contain one another intersect, touching or empty ones don't`() {
        assertTrue(intersects(0, 0, 32, 32, 31, 31, 32, 32))
        assertTrue(intersects(0, 0, 32, 32, 8, 8, 4, 4))
        assertTrue(intersects(8, 8, 4, 4, 0, 0, 32, 32))
        // These two share only an edge (at x 32, then at y 0), and sharing an edge does not count
        // as intersecting.
        assertFalse(intersects(0, 0, 32, 32, 32, 0, 32, 32))
        assertFalse(intersects(0, 0, 32, 32, 0, -32, 32, 32))
        assertFalse(intersects(0, 0, 32, 32, 8, 8, 0, 4))
    }
}
