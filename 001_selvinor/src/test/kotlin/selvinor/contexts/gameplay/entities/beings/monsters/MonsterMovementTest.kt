/*
 * Checks pathfinding and monster movement in the town area of a fresh test game. town() raises the
 * wall described on the class, and goblin() places a goblin that is already activated. The tests
 * find a path round the wall, close on and fight the player, chase him round the wall out of
 * sight, lose stride on slow ground and keep out of a web.
 */
package selvinor.contexts.gameplay.entities.beings.monsters

import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import selvinor.newTestGame
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.geometry.asPixelLocation
import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.extensions.pathfinding.findPassiblePath
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.createMonster
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.extensions.proximity.isNextTo
import solnofen.contexts.gameplay.entities.terrains.createTerrain
import solnofen.contexts.gameplay.tiles.Tiles
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

/**
 * On the town's open ground west of the road (tiles 8-15 by 10-15), a wall is raised along column 12 from
 * the town hall down to row 14, so that the way between its two sides goes round its foot at row 15.
 */
class MonsterMovementTest {

    private fun at(x: Int, y: Int) = TilePoint(x, y).asPixelLocation()

    private fun town(): Pair<Area, Player> {
        // Each call starts a new game, so tiles changed in one test do not reach another.
        val player = newTestGame().player
        val area = player.area
        (10..14).forEach { area.setTile(TilePoint(12, it), Tiles.wall) }
        return area to player
    }

    /**
     * The goblin is activated as soon as it is added, so no test has to wake it first.
     */
    private fun goblin(area: Area, location: PixelPoint): Monster =
        createMonster(SelvinorMonsterTypes.goblin).also { area.addEntity(it, location); it.activate() }

    @Test
    fun `a path is found around walls`() {
        val (area, _) = town()
        val goblin = goblin(area, at(10, 11))
        // A walking path from (10, 11) to (14, 11) within 40 tiles must not be a best-effort
        // result and must end at the target.
        val result = area.findPassiblePath(goblin.location, at(14, 11), goblin, null, TileDistance(40), MovementType.WALKING, false, false)
        val path = assertNotNull(result.path).toList()
        assertFalse(result.bestPathReturned)
        assertEquals(at(14, 11), path.last())
        assertTrue(path.all { area.getTile(it as PixelPoint).isPassible })
        // A y of 480 or more means at least one step is at row 15 or below, round the wall's foot.
        assertTrue(path.any { it.y >= 15 * 32 })
    }

    @Test
    fun `a monster moves towards the player`() {
        val (area, player) = town()
        area.moveEntity(player, at(5, 30))
        // The goblin starts seven tiles east of the player, and one act must close the distance
        // without ending its turn.
        val goblin = goblin(area, at(12, 30))
        val before = getDistance(goblin.location, player.location).distance
        goblin.act()
        assertTrue(getDistance(goblin.location, player.location).distance < before)
        assertTrue(goblin.isFocusedOnPlayer && !goblin.isTurnOver)
        // from close by it runs into the player, and fights
        area.moveEntity(goblin, PixelPoint(player.location.x + 70, player.location.y))
        goblin.act()
        assertTrue(goblin.isNextTo(player) && goblin.isTurnOver)
    }

    @Test
    fun `a monster out of sight goes round the wall to the player`() {
        val (area, player) = town()
        area.moveEntity(player, at(14, 11))
        val goblin = goblin(area, at(10, 11))
        goblin.focusOnPlayer()
        var turns = 0
        // turns++ < 12 allows at most 12 acts, and the loop stops early once the goblin is
        // adjacent.
        while (!goblin.isNextTo(player) && turns++ < 12) goblin.act()
        assertTrue(goblin.isNextTo(player), "goblin at ${goblin.location}")
        // An x of 416 or more is column 13 or beyond, east of the wall at column 12.
        assertTrue(goblin.location.x >= 13 * 32, "on the player's side of the wall")
    }

    @Test
    fun `slow ground takes more of a monster's movement`() {
        val (area, player) = town()
        area.moveEntity(player, at(2, 30))
        // Each stride uses a fresh goblin at (12, 30) that acts once towards the player at (2,
        // 30). The goblin is then removed and the pixels it moved west are returned.
        fun stride(): Int {
            val goblin = goblin(area, at(12, 30))
            goblin.act()
            area.removeEntity(goblin)
            return at(12, 30).x - goblin.location.x
        }
        val onFloor = stride()
        (3..12).forEach { area.setTile(TilePoint(it, 30), Tiles.slow) }
        val onSlowGround = stride()
        // until excludes the half, so a floor stride of 64 needs 1 to 31 pixels on slow ground.
        assertTrue(onSlowGround in 1 until onFloor / 2, "$onSlowGround on slow ground, $onFloor on floor")
    }

    @Test
    fun `a monster goes round a harmful terrain on its way to the player`() {
        val (area, player) = town()
        area.moveEntity(player, at(4, 30))
        // The web lies three tiles from the goblin on its straight way to the player, and the
        // goblin's bounds must never meet it over up to 8 acts.
        val web = createTerrain(SelvinorTerrainTypes.web)
        area.addEntity(web, at(8, 30))
        val goblin = goblin(area, at(11, 30))
        var turns = 0
        while (!goblin.isNextTo(player) && turns++ < 8) {
            goblin.act()
            assertFalse(goblin.bounds.intersects(web.bounds), "goblin in the web at ${goblin.location}")
        }
        assertTrue(goblin.isNextTo(player))
    }
}
