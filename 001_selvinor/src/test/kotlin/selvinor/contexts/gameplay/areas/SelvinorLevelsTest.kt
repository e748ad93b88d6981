/*
 * Builds areas from AreaLevels indexes and checks what each must contain: generated levels hold
 * Selvinor monsters, items and radiation, each end-of-region map applies its own set piece, and a
 * game holding the last dungeon's end survives a save and reload. Every test calls newTestGame()
 * before any area is built or loaded.
 */
package selvinor.contexts.gameplay.areas

import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterType
import selvinor.contexts.gameplay.entities.items.types.SelvinorItemType
import selvinor.contexts.gameplay.entities.terrains.specializations.Radiation
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import selvinor.contexts.gameplay.game.SelvinorGame
import selvinor.newTestGame
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.terrains.specializations.EventMarker
import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes
import solnofen.contexts.gameplay.entities.terrains.types.TerrainType
import solnofen.contexts.gameplay.entities.terrains.types.TerrainTypes
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.areafileloading.services.loadAreaDataFromTiledFile
import solnofen.contexts.gameplay.game.extensions.loadGameFromFile
import solnofen.contexts.gameplay.game.extensions.save
import solnofen.contexts.gameplay.tiles.Tiles
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class SelvinorLevelsTest {

    @Test
    fun `a generated level is stocked with Selvinor monsters, items and terrains`() {
        newTestGame()
        // Each of the three levels becomes a fresh SelvinorArea1 through its index.
        val areas = listOf(AreaLevels.city1, AreaLevels.base1, AreaLevels.moon1).map { SelvinorArea1(it.index) }
        // Because of the cast and the !!, a monster whose type is not a SelvinorMonsterType, or
        // whose validLevels is null, throws here instead of just failing the check.
        assertTrue(areas.all { area ->
            area.monsters.isNotEmpty() && area.monsters.all { area.level in (it.type as SelvinorMonsterType).validLevels!! }
        })
        // The class is compared exactly, so a subclass of Monster1 also counts as different.
        assertTrue(areas.flatMap { it.monsters }.any { it.javaClass != Monster1::class.java })
        assertTrue(areas.flatMap { it.items }.any { it.item.type.subType is SelvinorItemType })
        assertTrue(areas.all { area -> area.terrains.count { it is Radiation } > 0 })
    }

    @Test
    fun `each end-of-region map runs its set piece when loaded`() {
        newTestGame()
        fun load(level: AreaLevel) = SelvinorArea1(level.index)
        fun Area.count(type: TerrainType) = terrains.count { it.isOfType(type) }

        // The chest records in Tiled file 12e give the total that dungeonBEnd's items plus its
        // remaining chests must add up to.
        val chests = loadAreaDataFromTiledFile("12e").entityRecords.count { it.name == "chest" }
        // each chest gives way to gold or to an item, which may be in a chest of its own
        load(AreaLevels.dungeonBEnd).let {
            // For example, 6 chest records with 4 items and 2 chest terrains left gives 4 + 2 = 6,
            // and gold must be among the items.
            assertTrue(it.items.any { i -> i.item.type == GroupableItemTypes.gold } && it.items.size + it.count(TerrainTypes.chest) == chests)
        }
        load(AreaLevels.cityEnd).let { assertTrue(it.count(TerrainTypes.crate) in 1 until 30) }
        load(AreaLevels.baseEnd).let { assertTrue(it.count(TerrainTypes.eventMarker) == 0 && it.traps.isNotEmpty()) }
        load(AreaLevels.daveDungeonEnd).let { assertTrue(it.count(SelvinorTerrainTypes.deathFog) > 0) }
        load(AreaLevels.dungeonCEnd).let { area ->
            val marker = area.terrains.filterIsInstance<EventMarker>().first()
            // The location is read before triggering, since a triggered marker leaves the area's
            // terrains, as TerrainsTest checks.
            val at = marker.location
            marker.onTriggered()
            // One tile is 32 pixels, so a marker at (320, 160) gives (288, 160), (352, 160), (320,
            // 128) and (320, 192).
            val beside = listOf(-32 to 0, 32 to 0, 0 to -32, 0 to 32).map { PixelPoint(at.x + it.first, at.y + it.second) }
            assertTrue(beside.any { area.getTile(it) == Tiles.door })
        }
    }

    @Test
    fun `a game holding the last dungeon's end is saved and read back`() {
        val game = newTestGame() as SelvinorGame
        game.addLevel(AreaLevels.dungeonCEnd.index)
        assertTrue(game.save())
        // last() relies on addLevel having put dungeonCEnd after the game's other areas.
        val area = (loadGameFromFile(game.path, game.name) as SelvinorGame).areas.last() as SelvinorArea
        assertEquals(AreaLevels.dungeonCEnd, area.level)
        // all() is true when there are no markers, so this check alone does not show that any
        // marker was saved.
        assertTrue(area.terrains.filterIsInstance<EventMarker>().all { it.event != null })
    }
}
