/*
 * Loads areas through loadArea, which takes a map name and a function that supplies the AreaData
 * for it, either read from a Tiled file or built inline. The tests check sizes, tile ids, where
 * entities are placed, and that bad input is refused.
 */
package solnofen.contexts.areafileloading

import solnofen.contexts.areafileloading.domain.model.AreaData
import solnofen.contexts.areafileloading.domain.model.EntityKind
import solnofen.contexts.areafileloading.domain.model.EntityRecord
import solnofen.contexts.areafileloading.domain.model.PixelPoint
import solnofen.contexts.areafileloading.domain.model.functions.loadArea
import solnofen.contexts.areafileloading.services.loadAreaDataFromTiledFile
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class LoadAreaTest {

    @Test
    fun `map 0 loads with its size, tiles and entity records`() {
        val data = loadAreaDataFromTiledFile("0")
        // The tile array holds one entry per cell of the width-by-height grid.
        assertEquals(data.width * data.height, data.tiles.size)
        val area = loadArea("0", ::loadAreaDataFromTiledFile)
        assertEquals(data.width, area.size.width)
        // Exits are picked by their kind and the " exit" suffix of their type name; they are
        // compared as a set, so the test only checks which names appear.
        val exits = area.immutableEntities.filter { it.kind == EntityKind.TERRAIN && it.typeName.endsWith(" exit") }
        assertEquals(setOf("up exit", "down exit"), exits.map { it.typeName }.toSet())
        assertTrue(area.immutableEntities.any { it.kind == EntityKind.TALKER_BEING })
    }

    @Test
    fun `tiles drop Tiled's blank index and entities are centred on their cell`() {
        val area = loadArea("test") {
            // Expected results: Tiled index 3 becomes id 2 and the blank 0 becomes -1. The entity
            // recorded at 32, 0 ends at 48, 16, which is half a 32-pixel cell further on each
            // axis.
            AreaData(2, 1, intArrayOf(3, 0), listOf(EntityRecord("up exit", "terrain", 1, 32, 0)))
        }
        assertEquals(2, area.getTile(0, 0).id)
        assertEquals(-1, area.getTile(1, 0).id)
        assertEquals(PixelPoint(48, 16), area.immutableEntities.single().location)
    }

    @Test
    fun `an unknown entity kind and a missing map are refused`() {
        assertFailsWith<Exception> {
            // "dragon" is no known entity kind, so loading must throw; any Exception satisfies the
            // check.
            loadArea("test") { AreaData(1, 1, intArrayOf(1), listOf(EntityRecord("x", "dragon", 1, 0, 0))) }
        }
        assertFailsWith<Exception> { loadAreaDataFromTiledFile("no such map") }
    }
}
