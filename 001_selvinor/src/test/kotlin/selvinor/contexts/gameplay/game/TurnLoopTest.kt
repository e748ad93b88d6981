/*
 * Drives the game's turn loop through a player listener. Each time the player may act, a test
 * callback records state or gives orders, and then the player's turn is ended so the monsters act
 * and the loop goes on. A test stops the loop by having the callback return false, not by setting
 * a turn count. The tests cover the order of turns and waits, a walk that lasts several turns and
 * opens a door, a diagonal move sliding along a wall, timed poison and disease effects, and a save
 * made on descending that loads into a game that plays on.
 */
package selvinor.contexts.gameplay.game

import selvinor.contexts.gameplay.areas.SelvinorArea
import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes
import selvinor.contexts.gameplay.entities.beings.player.SelvinorDiseases
import selvinor.contexts.gameplay.entities.beings.player.extensions.terrains.doesInteractWithTerrain
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import selvinor.newTestGame
import solnofen.contexts.gameplay.areas.extensions.entities.getTerrainOfType
import solnofen.contexts.gameplay.areas.extensions.geometry.asPixelLocation
import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.contexts.gameplay.entities.beings.monsters.createMonster
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributes
import solnofen.contexts.gameplay.entities.beings.player.PlayerListener
import solnofen.contexts.gameplay.entities.beings.player.extensions.actions.move
import solnofen.contexts.gameplay.entities.beings.player.extensions.health.onStruckByDisease
import solnofen.contexts.gameplay.game.Game
import solnofen.contexts.gameplay.game.extensions.loadGameFromFile
import solnofen.contexts.gameplay.tiles.Tiles
import org.junit.jupiter.api.Timeout
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNotSame
import kotlin.test.assertTrue

/** The game's own turn loop (Game1.processTurns) with the player's turns driven as the play window drives them. */
@Timeout(value = 30, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a turn that never ends fails, not hangs
class TurnLoopTest {

    /**
     * Runs the turn loop; [onTurn] is told of each turn in which the player may act, may act for him, and says
     * whether to go on. The player then passes, if he has not ended his turn already.
     */
    private fun Game.play(onTurn: (turn: Int) -> Boolean) {
        // The listener is registered before processTurns is called. The loop runs on this thread
        // and does not return until it is stopped, and this listener is what ends each of the
        // player's turns.
        player.addListener(object : PlayerListener {
            override fun onCanActAgain() {
                // The stop is requested before endTurn, so the turn in which onTurn returns false
                // is still ended. The first test shows that turn is the last one onTurn sees, yet
                // its monsters' wait is still reported.
                if (!onTurn(turn)) stopProcessingTurns()
                player.endTurn()
            }
        })
        processTurns()
    }

    /**
     * Converts tile coordinates into the pixel location of that tile, the unit that entity
     * locations and moves use.
     */
    private fun at(x: Int, y: Int) = TilePoint(x, y).asPixelLocation()

    @Test
    fun `a turn ends when the player has acted, and the next begins once the monsters have acted`() {
        val game = newTestGame()
        val player = game.player
        val start = at(16, 14)
        // The goblin is activated so that it acts between the player's turns.
        val goblin = createMonster(SelvinorMonsterTypes.goblin).also { player.area.addEntity(it, start); it.activate() }
        val events = ArrayList<String>()
        val goblinRows = ArrayList<Int>()
        player.addListener(object : PlayerListener {
            override fun onMustWaitToAct() { events += "wait" }
        })
        // onTurn returns false at turn 2, so exactly two turns are recorded, each followed by its
        // wait event. The goblin's row is sampled at the start of each turn.
        game.play { turn -> events += "turn $turn"; goblinRows += goblin.location.y; turn < 2 }

        assertEquals(listOf("turn 1", "wait", "turn 2", "wait"), events)
        // the goblin, south of the player, comes nearer before each of his turns
        assertTrue(start.y < goblinRows[0] && goblinRows[0] < goblinRows[1], "$goblinRows")
    }

    @Test
    fun `a walk goes on over several turns and opens the door on its way`() {
        val game = newTestGame()
        val player = game.player
        val area = player.area
        // The talkers are copied into a list before removal, because removeEntity changes the
        // collection being iterated.
        area.talkerBeings.toList().forEach { area.removeEntity(it) }
        // down the open ground west of the town's road, through the door of the sage's house
        area.moveEntity(player, at(11, 2))
        val goal = at(11, 26)
        // Tile (11, 23) lies on the straight path from row 2 to row 26. It starts as a closed
        // door, so the last assertion shows that the walk opened it.
        assertEquals(Tiles.door, area.getTile(TilePoint(11, 23)))
        var arrivedOn = 0
        // The move order is given only on turn 1, so the walk must carry on by itself. The first
        // turn that begins with the player at the goal is recorded and stops the loop, and turn 10
        // is a cap.
        game.play { turn ->
            if (turn == 1) player.move(goal) else if (player.location == goal) arrivedOn = turn
            arrivedOn == 0 && turn < 10
        }

        assertEquals(goal, player.location)
        // Arriving after turn 2 shows that the 24-tile walk was spread over several turns rather
        // than done in one.
        assertTrue(arrivedOn > 2, "arrived on turn $arrivedOn")
        assertEquals(Tiles.openDoor, area.getTile(TilePoint(11, 23)))
    }

    @Test
    fun `a walk north-east into a wall slides up beside it and spends movement doing so`() {
        val game = newTestGame()
        val player = game.player
        val area = player.area
        (8..16).forEach { area.setTile(TilePoint(13, it), Tiles.wall) }
        area.moveEntity(player, at(12, 15))
        // The value stays NaN if the callback never runs, so a loop that never gives the player a
        // turn fails the isFinite check.
        var points = Float.NaN
        game.play { _ ->
            points = player.movementPoints
            player.move(at(16, 11))
            points -= player.movementPoints
            // Returning false ends the loop after this single turn.
            false
        }

        // The wall blocks the way east, so a smaller y means the player slid north along it.
        assertTrue(player.location.y < at(12, 15).y, "at ${player.location}")
        assertTrue(points > 0 && points.isFinite(), "spent $points")
    }

    @Test
    fun `poison wounds every few turns by its level and a disease drains its attribute once per interval`() {
        val game = newTestGame()
        val player = game.player
        // Every level's hit points are set to 8 and the player is healed to the new maximum, so
        // the poison starts from a known, full pool.
        player.levelValues.hitPointsByLevel.replaceAll { 8 }
        player.updateMaxHitPoints()
        player.setHitPointsToMax()
        player.statuses.onPoisoned(2)
        player.onStruckByDisease(SelvinorDiseases.rat)
        val endurance = player.attributeValues.getBaseAttribute(PlayerAttributes.endurance)
        val hitPoints = ArrayList<Int>()
        val endurances = ArrayList<Int>()
        // Index i holds the values seen at the start of turn i + 1, for turns 1 to 40.
        game.play {
            hitPoints += player.hitPoints
            endurances += player.attributeValues.getBaseAttribute(PlayerAttributes.endurance)
            it < 40
        }

        // level 2: every 10 / 2 turns (up to turn 38, before the fever's drain may change the maximum)
        assertEquals(listOf(5, 10, 15, 20, 25, 30, 35), (1 until 38).filter { hitPoints[it] < hitPoints[it - 1] }.map { it + 1 })
        // rat fever (every 40 turns) strikes on the 39th turn after the player caught it
        assertEquals(listOf(endurance, endurance, endurance - 1, endurance - 1), endurances.slice(36..39))
    }

    @Test
    fun `going down the exit of the town saves the game, which resumes with its player and areas`() {
        val game = newTestGame() as SelvinorGame
        val player = game.player
        val town = player.area
        assertTrue(player.doesInteractWithTerrain(town.getTerrainOfType(SelvinorTerrainTypes.downExit)!!))

        // The save is read back by the game's path and name. assertNotNull returns the non-null
        // game for the cast.
        val resumed = assertNotNull(loadGameFromFile(game.path, game.name)) as SelvinorGame
        assertNotSame<Game>(game, resumed)
        // The town (level 0) and the level descended to (level 1) are both restored, in that
        // order.
        assertEquals(listOf(0, 1), resumed.areas.map { (it as SelvinorArea).level.index })
        val loaded = resumed.player
        // The three values are compared as lists, so a failure shows all of them together.
        assertEquals(listOf(player.name, player.hitPoints, player.location), listOf(loaded.name, loaded.hitPoints, loaded.location))
        // The loaded player must be listed among that level's beings and must also refer back to
        // that area.
        assertTrue(loaded in resumed.areas[1].beings && loaded.area === resumed.areas[1])
        assertEquals(town.talkerBeings.map { it.type }, resumed.areas[0].talkerBeings.map { it.type })
        assertEquals(game.player.area.monsters.size, resumed.areas[1].monsters.size)
        // the loaded game plays on
        var turns = 0
        // Turns are counted from 1 and the loop stops on the second.
        resumed.play { turns++; turns < 2 }
        // The original game was not run after the save, so its turn count is the saved one, and
        // the difference is the two turns played after loading.
        assertEquals(2, resumed.turn - game.turn)
    }
}
