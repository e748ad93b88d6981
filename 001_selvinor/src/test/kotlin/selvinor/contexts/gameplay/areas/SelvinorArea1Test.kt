/*
 * Tests SelvinorArea1 on level 0, which loads from a hand-made map, and on level 1, which is
 * generated. It checks tiles and entities in place, out-of-bounds tiles, the link between the up
 * and down exits, entity bookkeeping and listener reports. It also covers sight through doors and
 * windows, doors opened by walking, a search for free space that ends, and survival through
 * serialization. Every test calls startForTests first, so the types are registered before an area
 * is built. Reports records each listener call so the tests can count them.
 */
package selvinor.contexts.gameplay.areas

import java.awt.Dimension
import java.time.Duration
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import selvinor.startForTests
import solnofen.contexts.gameplay.areas.AreaListener
import solnofen.contexts.gameplay.areas.extensions.entities.getEntitiesInLOS
import solnofen.contexts.gameplay.areas.extensions.entities.getEntitiesInLOSAndRange
import solnofen.contexts.gameplay.areas.extensions.entities.getFirstEntityAt
import solnofen.contexts.gameplay.areas.extensions.entities.getTerrainOfType
import solnofen.contexts.gameplay.areas.extensions.geometry.asPixelLocation
import solnofen.contexts.gameplay.areas.extensions.passibility.getNearbyPassibleRectangleLocation
import solnofen.contexts.gameplay.areas.geometry.PixelDimensions
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.monsters.createMonster
import solnofen.contexts.gameplay.tiles.Tile
import solnofen.contexts.gameplay.tiles.Tiles
import org.junit.jupiter.api.Assertions.assertTimeoutPreemptively
import org.junit.jupiter.api.function.ThrowingSupplier
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

class SelvinorArea1Test {

    /**
     * Gives the pixel location of tile (x, y); the entity tests place and look up entities by tile
     * through it.
     */
    private fun at(x: Int, y: Int) = TilePoint(x, y).asPixelLocation()

    /** Counts what the area reports to its listeners. */
    private class Reports : AreaListener {
        // Each call appends an entry, so a duplicate report shows up as a repeated entry and a
        // missing one as an absent entry.
        val presence = ArrayList<Entity>()
        val tiles = ArrayList<Tile>()
        override fun onEntityPresenceChange(entity: Entity) { presence.add(entity) }
        override fun onTileChanged(location: TilePoint, to: Tile) { tiles.add(to) }
    }

    @Test
    fun `a hand-made level loads from its map with its tiles and entities in place`() {
        startForTests()
        val area = SelvinorArea1(0)
        assertEquals(Dimension(32, 32), area.size)
        assertEquals(Tiles.roomWall, area.getTile(TilePoint(12, 3)))
        assertEquals(Tiles.roomFloor, area.getTile(TilePoint(13, 4)))
        assertEquals(Tiles.door, area.getTile(TilePoint(5, 14)))
        // Pixel (517, 671) falls in tile (16, 20), because 517 / 32 = 16 and 671 / 32 = 20, so a
        // pixel lookup divides by the 32-pixel tile size.
        assertEquals(Tiles.road, area.getTile(PixelPoint(16 * 32 + 5, 20 * 32 + 31)))
        // beyond the edges, even just short of zero where division would round to the first tile
        area.setTile(TilePoint(0, 1), Tiles.floor)
        // Integer division would truncate x = -10 to tile 0. Tile (0, 1) was just made floor, so
        // getting floor here would mean the bounds check was skipped.
        assertSame(Tiles.outOfBounds, area.getTile(PixelPoint(-10, 40)))
        // Columns run from 0 to 31, so x = 32 is one past the edge.
        assertSame(Tiles.outOfBounds, area.getTile(TilePoint(32, 3)))
        // map objects stand at the centre of their tile
        assertEquals(PixelPoint(528, 208), area.getTerrainOfType(SelvinorTerrainTypes.downExit)!!.location)
        assertEquals("porter", getFirstEntityAt(PixelPoint(176, 400), area.talkerBeings)!!.type.name)
        assertEquals(6, area.talkerBeings.size)
        // Each talker being is also held in beings and points back to this area.
        assertTrue(area.talkerBeings.all { it in area.beings && it.area === area })
        // Level 0's map places no monsters.
        assertTrue(area.monsters.isEmpty())
    }

    @Test
    fun `a generated level is linked through its spaces and stocked`() {
        startForTests()
        val area = SelvinorArea1(1)
        val up = area.getTerrainOfType(SelvinorTerrainTypes.upExit)!!.location
        val down = area.getTerrainOfType(SelvinorTerrainTypes.downExit)!!.location
        val graph = assertNotNull(area.adjacencyGraph)
        // The distance bound is large enough that it does not cut the path search short.
        val path = graph.getPathExists(up, down, PixelDistance(100_000), true)
        assertTrue(path.pathExists)
        // A path can't be shorter than the straight-line distance between its ends, so a shorter
        // length would mean the path was measured wrongly.
        assertTrue(path.pathLength.distance >= solnofen.contexts.gameplay.areas.extensions.geometry.getDistance(up, down).distance)
        assertTrue(area.monsters.isNotEmpty() && area.items.isNotEmpty())
        // Every monster and item that was placed stands on a passable tile and belongs to this
        // area.
        assertTrue((area.monsters + area.items).all { area.getTile(it.location).isPassible && it.area === area })
        // later levels are walled in
        assertSame(Tiles.wall, area.getTile(TilePoint(-1, 0)))
    }

    @Test
    fun `entities added, moved and removed are found where they are`() {
        startForTests()
        val area = SelvinorArea1(0)
        val goblin = createMonster(SelvinorMonsterTypes.goblin)
        area.addEntity(goblin, at(8, 12))
        assertSame(goblin, getFirstEntityAt(at(8, 12), area.monsters))
        assertTrue(goblin in area.beings && goblin.area === area)
        area.moveEntity(goblin, at(10, 13))
        assertSame(goblin, getFirstEntityAt(at(10, 13), area.beings))
        // Moving the goblin clears its old spot, so a lookup there finds nothing.
        assertNull(getFirstEntityAt(at(8, 12), area.beings))
        area.removeEntity(goblin)
        assertTrue(goblin !in area.beings && goblin !in area.monsters)
        assertNull(getFirstEntityAt(at(10, 13), area.beings))
    }

    @Test
    fun `the area reports each change once and keeps each entity once`() {
        startForTests()
        val area = SelvinorArea1(0)
        val reports = Reports()
        area.addListener(reports)
        val goblin = createMonster(SelvinorMonsterTypes.goblin)
        // With the third argument false, this add sends no presence report; the second add of the
        // same goblin must neither duplicate it nor report it.
        area.addEntity(goblin, at(8, 12), false)
        area.addEntity(goblin, at(9, 12))
        assertEquals(1, area.monsters.count { it === goblin })
        assertEquals(emptyList(), reports.presence)
        // The move onto the goblin's own tile and the two removals must together produce exactly
        // two reports; removing an absent goblin must not add a third.
        area.moveEntity(goblin, at(9, 12))
        area.removeEntity(goblin)
        area.removeEntity(goblin)
        assertEquals(listOf<Entity>(goblin, goblin), reports.presence)
        area.setTile(TilePoint(9, 12), Tiles.wall)
        assertEquals(listOf(Tiles.wall), reports.tiles)
        // the lists may be walked while entities leave
        area.terrains.forEach { area.removeEntity(it) }
        // lightSources must be empty too, so no light source stays behind once the terrains are
        // gone.
        assertTrue(area.terrains.isEmpty() && area.lightSources.isEmpty())
    }

    @Test
    fun `walls and shut doors hide what is behind them, windows and open doors do not`() {
        startForTests()
        val area = SelvinorArea1(0)
        // the porter stands in the house north of the road, behind its door at (5, 14) and its window at (5, 10)
        val porter = getFirstEntityAt(at(5, 12), area.talkerBeings)!!
        // From (5, 16), south of the shut door at (5, 14), the porter is hidden; from (5, 8) he is
        // seen through the window at (5, 10).
        assertEquals(emptyList(), area.getEntitiesInLOS(at(5, 16), area.talkerBeings))
        assertEquals(listOf(porter), area.getEntitiesInLOS(at(5, 8), area.talkerBeings))
        area.setTile(TilePoint(5, 14), Tiles.openDoor)
        assertEquals(listOf(porter), area.getEntitiesInLOS(at(5, 16), area.talkerBeings))
        // The porter at (5, 12) is 4 tiles, or 128 pixels, from (5, 16), so he is out of a range
        // of 100 and within a range of 130.
        assertEquals(emptyList(), area.getEntitiesInLOSAndRange(at(5, 16), PixelDistance(100), area.talkerBeings))
        assertEquals(listOf(porter), area.getEntitiesInLOSAndRange(at(5, 16), PixelDistance(130), area.talkerBeings))
    }

    @Test
    fun `a being that works doors opens a door by walking into it, one without hands does not`() {
        startForTests()
        val area = SelvinorArea1(0)
        val goblin = createMonster(SelvinorMonsterTypes.goblin)
        val bat = createMonster(SelvinorMonsterTypes.bat)
        area.addEntity(goblin, at(5, 16))
        area.addEntity(bat, at(26, 16))
        // Both beings walk two tiles north onto a shut door; only the goblin's move leaves its
        // door open.
        area.moveEntity(goblin, at(5, 14))
        area.moveEntity(bat, at(26, 14))
        assertEquals(Tiles.openDoor, area.getTile(TilePoint(5, 14)))
        assertEquals(Tiles.door, area.getTile(TilePoint(26, 14)))
    }

    @Test
    fun `in an area walled throughout the search for a free spot ends, finding none`() {
        startForTests()
        val area = SelvinorArea1(0)
        // Every tile of the 32 by 32 map becomes wall, so no 20 by 20 pixel spot is passable
        // anywhere.
        for (x in 0 until 32) for (y in 0 until 32) area.setTile(TilePoint(x, y), Tiles.wall)
        // The timeout is preemptive, so a search that never ends fails after ten seconds instead
        // of hanging the test run.
        assertNull(assertTimeoutPreemptively(Duration.ofSeconds(10), ThrowingSupplier {
            area.getNearbyPassibleRectangleLocation(at(16, 16), PixelDimensions(20, 20), MovementType.WALKING)
        }))
    }

    @Test
    fun `an area with its entities survives a save and load`() {
        startForTests()
        val area = SelvinorArea1(1)
        // Round-trips the area through Java object serialization in memory.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(area) } }
        val loaded = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject() as SelvinorArea1
        assertEquals(area.size, loaded.size)
        assertEquals(area.level, loaded.level)
        // assertSame requires that the motif comes back as the same instance, not as an equal
        // copy.
        assertSame(area.motif, loaded.motif)
        (0 until area.size.width).forEach { x ->
            (0 until area.size.height).forEach { y -> assertEquals(area.getTile(TilePoint(x, y)), loaded.getTile(TilePoint(x, y))) }
        }
        assertEquals(area.monsters.map { it.location }, loaded.monsters.map { it.location })
        assertEquals(area.items.size, loaded.items.size)
        // Each loaded monster is found in beings at its own location and points to the loaded
        // area, not to the original one.
        loaded.monsters.forEach { assertSame(it, getFirstEntityAt(it.location, loaded.beings)); assertSame(loaded, it.area) }
        val up = loaded.getTerrainOfType(SelvinorTerrainTypes.upExit)!!.location
        val down = loaded.getTerrainOfType(SelvinorTerrainTypes.downExit)!!.location
        // The loaded area's adjacency graph must still link the up exit to the down exit.
        assertTrue(loaded.adjacencyGraph!!.getPathExists(up, down, PixelDistance(100_000), true).pathExists)
        // a loaded area takes listeners again, and its entities are found where they move
        val reports = Reports()
        loaded.addListener(reports)
        val monster = loaded.monsters.first()
        val from = PixelPoint(monster.location)
        // The target is 64 pixels, two tiles, east of the monster.
        val to = PixelPoint(monster.location.x + 64, monster.location.y)
        loaded.moveEntity(monster, to)
        assertSame(monster, getFirstEntityAt(to, loaded.monsters))
        assertNull(getFirstEntityAt(from, loaded.monsters))
        // A single presence report for the move shows that the loaded area notifies listeners
        // added after loading.
        assertEquals(listOf<Entity>(monster), reports.presence)
    }
}
