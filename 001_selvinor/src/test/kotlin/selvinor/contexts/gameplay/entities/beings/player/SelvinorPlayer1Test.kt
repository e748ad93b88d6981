/*
 * Tests the Selvinor player's class levels, timed statuses, powers, radiation and saving, each on
 * a player built by playerWith. playerWith fixes three attributes at 14, records the chosen class
 * levels and then gives exactly the experience needed to reach the starting level plus one level
 * per choice. It also clears the area's monsters so that none interfere. playTurns runs the game's
 * real turn loop with a listener that records hit points each time the player may act, ends his
 * turn at once, and stops the loop after the given count, so turn-based rules are checked as play
 * would run them.
 */
package selvinor.contexts.gameplay.entities.beings.player

import selvinor.contexts.gameplay.entities.beings.player.extensions.harm.onRadiationExposure
import selvinor.contexts.gameplay.entities.beings.player.extensions.powers.canEmployPowerNow
import selvinor.contexts.gameplay.entities.beings.player.extensions.powers.usePower
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.clericalCastingLevel
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.getNextEarnableLevel
import selvinor.contexts.gameplay.entities.items.types.SelvinorMagicItemTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorTechItemTypes
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import selvinor.newTestGame
import solnofen.contexts.gameplay.areas.extensions.entities.getTerrainOfType
import solnofen.contexts.gameplay.areas.extensions.passibility.getNearbyPassibleRectangleLocation
import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributes
import solnofen.contexts.gameplay.entities.beings.player.PlayerListener
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.updateAttributes
import solnofen.contexts.gameplay.entities.beings.player.extensions.experience.getExperienceNeededForLevel
import solnofen.contexts.gameplay.entities.beings.player.extensions.experience.loseExperienceLevel
import solnofen.contexts.gameplay.entities.beings.player.extensions.experience.onRestoreLevelsService
import solnofen.contexts.gameplay.entities.beings.player.startingPlayerLevel
import solnofen.contexts.gameplay.entities.items.createItem
import solnofen.contexts.gameplay.game.Game
import solnofen.contexts.gameplay.game.extensions.loadGameFromFile
import solnofen.contexts.gameplay.game.extensions.save
import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

/**
 * A new game's player (intelligence, judgement and endurance 14, no monsters about) who has gained, from the starting
 * level, the class levels given, chosen in the order given.
 */
internal fun playerWith(vararg levels: PlayerLevel): SelvinorPlayer {
    val player = newTestGame().player as SelvinorPlayer
    for (a in listOf(PlayerAttributes.intelligence, PlayerAttributes.judgement, PlayerAttributes.endurance))
        // Adding 14 minus the current base sets each attribute to exactly 14, whatever the new
        // game gave.
        player.attributeValues.addToBaseAttribute(a, 14 - player.attributeValues.getBaseAttribute(a))
    // The choices are recorded before the experience is granted below.
    levels.forEach { player.selvinorLevelValues.onPlayerLevelChosen(it) }
    // Two choices call for the experience of level startingPlayerLevel + 2, given as the
    // difference from what the player already has.
    val experience = getExperienceNeededForLevel(startingPlayerLevel + levels.size)
    player.levelValues.onExperienceGained(experience - player.levelValues.experience)
    // toList() copies the monsters first, so removing them does not change the collection being
    // walked.
    player.area.monsters.toList().forEach { player.area.removeEntity(it) }
    return player
}

class SelvinorPlayer1Test {

    /** Runs the game's own turn loop for [turns] turns, the player resting; gives his hit points on each turn. */
    private fun playTurns(turns: Int): List<Int> {
        val game = Game.currentGame!!
        val hitPoints = ArrayList<Int>()
        // Each call adds its own listener to the player.
        game.player.addListener(object : PlayerListener {
            override fun onCanActAgain() {
                // Hit points are read each time the player may act, before he rests for that turn.
                hitPoints += game.player.hitPoints
                // endTurn() is called after every reading, the last one included.
                if (hitPoints.size == turns) game.stopProcessingTurns()
                game.player.endTurn()
            }
        })
        // processTurns returns once stopProcessingTurns has been called, which lets the readings
        // be returned.
        game.processTurns()
        return hitPoints
    }

    @Test
    fun `a troll regenerates a hit point each turn while damaged`() {
        val player = playerWith(PlayerLevels.werewolf, PlayerLevels.minotaur, PlayerLevels.troll)
        player.setHitPointsToMax()
        player.addHitPoints(-3)
        val max = player.maxHitPoints
        // Starting 3 below the maximum, the first reading is already one higher: max - 2, max - 1,
        // then max, where it stays.
        assertEquals(listOf(max - 2, max - 1, max, max), playTurns(4))
    }

    @Test
    fun `a drained level takes its class level's powers, restoring gives them back, a necklace of essence absorbs the drain`() {
        val player = playerWith(PlayerLevels.wizard, PlayerLevels.cleric)
        // Losing one level takes the later choice, cleric, along with its powers and clerical
        // points.
        player.loseExperienceLevel()
        assertEquals(startingPlayerLevel + 1, player.levelValues.level)
        assertEquals(PlayerLevels.wizard.powers.toList(), player.powers)
        assertEquals(0, player.clericalCastingLevel)
        assertEquals(0, player.selvinorStats.maxClericalPoints)

        // The player himself is passed as the talker providing the service.
        assertTrue(player.onRestoreLevelsService(player))
        assertEquals(startingPlayerLevel + 2, player.levelValues.level)
        // The level list is expected to hold three entries.
        assertEquals(3, player.selvinorLevelValues.levels.size)
        assertTrue(PlayerPowers.healWounds in player.powers)
        assertEquals(1, player.clericalCastingLevel)

        // With the necklace worn, the next drain leaves the level unchanged.
        player.items.equipItem(createItem(SelvinorMagicItemTypes.necklaceOfEssence.itemType), EquipLocation.NECK)
        player.loseExperienceLevel()
        assertEquals(startingPlayerLevel + 2, player.levelValues.level)
    }

    @Test
    fun `the next earnable level of a class follows the last chosen, none when all are chosen`() {
        val player = playerWith(PlayerLevels.thief, PlayerLevels.barbarian, PlayerLevels.ninja, PlayerLevels.wizard)
        assertNull(player.getNextEarnableLevel(PlayerClasses.thief))
        assertEquals(PlayerLevels.sorcerer, player.getNextEarnableLevel(PlayerClasses.magicUser))
        assertEquals(PlayerLevels.fighter, player.getNextEarnableLevel(PlayerClasses.warrior))
    }

    @Test
    fun `timed effects run out and magic points recharge every fifth turn`() {
        val player = playerWith(PlayerLevels.wizard)
        val strength = player.attributeValues.strength
        with(player.selvinorStatuses) {
            // Each effect is set for 3 turns; the +6 strength checked below comes with these
            // effects once updateAttributes runs.
            onBionicStrengthAchieved(3)
            onQuickened(3)
            onRetributiveShieldRaised(3)
        }
        player.updateAttributes()
        assertEquals(strength + 6, player.attributeValues.strength)
        // Five turns outlast the three-turn effects and reach the fifth-turn recharge, which gives
        // one magic point.
        playTurns(5)
        with(player.selvinorStatuses) { assertFalse(hasBionicStrength || isQuickened || hasRetributiveShield) }
        assertEquals(strength, player.attributeValues.strength)
        assertEquals(1, player.selvinorStats.magicPoints)
    }

    @Test
    fun `a third radiation exposure lowers the maximum hit points for good, not through a lead-lined cloak`() {
        val player = playerWith()
        val max = player.maxHitPoints
        // Two exposures leave the maximum unchanged; the third takes 1 point from it.
        repeat(2) { player.onRadiationExposure() }
        assertEquals(max, player.maxHitPoints)
        player.onRadiationExposure()
        assertEquals(max - 1, player.maxHitPoints)
        player.items.equipItem(createItem(SelvinorTechItemTypes.leadLinedCloak.itemType), EquipLocation.BACK)
        // Three more exposures with the cloak on change nothing.
        repeat(3) { player.onRadiationExposure() }
        assertEquals(max - 1, player.maxHitPoints)
    }

    @Test
    fun `a power costs its points, is refused without them, and costs a third less with a robe of magical energy`() {
        val player = playerWith(PlayerLevels.cleric)
        val stats = player.selvinorStats
        assertFalse(player.canEmployPowerNow(PlayerPowers.healWounds))
        // Three recharges give 3 points; canEmployPowerNow spends the cost when it succeeds, 2
        // here, leaving 1.
        repeat(3) { stats.rechargeClericalPoint() }
        assertTrue(player.canEmployPowerNow(PlayerPowers.healWounds))
        assertEquals(1, stats.clericalPoints)
        player.items.equipItem(createItem(SelvinorMagicItemTypes.robeOfMagicalEnergy.itemType), EquipLocation.BACK)
        // With the robe the cost drops to 1, which the 1 point left pays, leaving 0.
        assertTrue(player.canEmployPowerNow(PlayerPowers.healWounds))
        assertEquals(0, stats.clericalPoints)
    }

    @Test
    fun `Teleport Self to a level where no location is memorized arrives at its exit`() {
        val player = playerWith(PlayerLevels.wizard)
        val area = player.area
        // Takes the up exit if the area has one, else the down exit; !! fails if it has neither.
        val exit = (area.getTerrainOfType(SelvinorTerrainTypes.upExit) ?: area.getTerrainOfType(SelvinorTerrainTypes.downExit))!!
        // The player is put at the passable spot nearest to a point ten tiles, 320 pixels, east of
        // the exit, so reaching the exit must come from the teleport.
        area.moveEntity(player, area.getNearbyPassibleRectangleLocation(
            PixelPoint(exit.location.x + 320, exit.location.y), player.size, player.movementType)!!)
        player.usePower(PlayerPowers.teleportSelf, PixelPoint(0, 0))
        // Arrival within 64 pixels, two tiles, counts as arriving at the exit.
        assertTrue(getDistance(player.location, exit.location).distance < 64)
    }

    @Test
    fun `a saved game keeps the class levels chosen and the locations memorized`() {
        val player = playerWith(PlayerLevels.wizard, PlayerLevels.cleric)
        // Memorizes the player's current location, read back from slot 0 after loading.
        player.onLocationMemorized()
        val game = Game.currentGame!!
        assertTrue(game.save())
        // Loads the file just saved, by the game's own path and name.
        val loaded = loadGameFromFile(game.path, game.name)!!.player as SelvinorPlayer
        assertEquals(player.selvinorLevelValues.levels, loaded.selvinorLevelValues.levels)
        assertEquals(player.powers, loaded.powers)
        // PixelPoint(player.location) builds a point from the location for comparison with the
        // loaded one.
        assertEquals(PixelPoint(player.location), loaded.getMemorizedLocation(0))
    }
}
