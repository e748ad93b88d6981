package selvinor.contexts.gameplay.areas

import solnofen.contexts.areafileloading.services.loadAreaDataFromTiledFile
import kotlin.test.Test
import kotlin.test.assertEquals

class AreaMapsTest {

    /**
     * Sorted, so the order in the map does not matter: "down exit" sorts before "up exit".
     */
    private fun exitsOf(map: String) =
        loadAreaDataFromTiledFile(map).entityRecords.map { it.name }.filter { it.endsWith(" exit") }.sorted()

    @Test
    fun `every hand-made map loads with an up exit, and a down exit where the way goes on`() {
        // The map name doubles as the assertion message, naming any map that fails.
        listOf("0", "11e", "21e", "31e", "12e", "22e", "32e", "23e").forEach {
            assertEquals(listOf("down exit", "up exit"), exitsOf(it), it)
        }
        // Syrilboltus leaves the down exit of 13e when he dies; 33e is the last level.
        listOf("13e", "33e").forEach { assertEquals(listOf("up exit"), exitsOf(it), it) }
    }
}
