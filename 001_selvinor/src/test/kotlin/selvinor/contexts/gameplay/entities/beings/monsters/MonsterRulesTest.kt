/*
 * Checks one special rule per Selvinor monster type, each test starting from a fresh game and
 * placing monsters with place. The helpers reach into engine state by reflection. lowestRolls
 * swaps the engine's shared Random for one that returns 0 for a set number of nextInt() calls.
 * setTurn writes the running game's turn counter directly, so turn-dependent rules can be driven
 * without the turn loop. Tests call act() on a monster or carcass themselves, so any turn a rule
 * needs must be set before that call.
 */
package selvinor.contexts.gameplay.entities.beings.monsters

import java.util.Random
import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes
import selvinor.contexts.gameplay.entities.terrains.specializations.TrollCarcass as Carcass
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import selvinor.newTestGame
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.createMonster
import solnofen.contexts.gameplay.entities.beings.monsters.types.MonsterType
import solnofen.contexts.gameplay.entities.beings.player.PlayerListener
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForm
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.game.Game
import solnofen.contexts.gameplay.game.Game1
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

/** The centre of the given tile: the topside's open square spans tiles 8-23 across, 10-22 down. */
fun tile(x: Int, y: Int) = PixelPoint(x * 32 + 16, y * 32 + 16)

/** A new game whose player stands at tile (16, 16) of the topside. */
fun newTopside(): Area = newTestGame().player.area.also { it.moveEntity(it.player!!, tile(16, 16)) }

/** Runs [block] with the engine's next [rolls] dice rolling their lowest (a d20 rolls a natural 1). */
fun <T> lowestRolls(rolls: Int = Int.MAX_VALUE, block: () -> T): T {
    // The Random sits in a private static field, so it is fetched by reflection with access checks
    // lifted; get(null) and set(null, ...) work because the field belongs to no instance.
    val field = Class.forName("solnofen.util.math.RandomKt").getDeclaredField("random").apply { isAccessible = true }
    // The original is kept both to serve the rolls after the forced ones run out and to be put
    // back afterwards.
    val dice = field.get(null) as Random
    // Only nextInt() is overridden: the first rolls calls return 0 and later ones defer to the
    // saved Random, so rolls = 2 gives 0, 0, then real values; the post-decrement counts left down
    // once per call.
    field.set(null, object : Random() { var left = rolls; override fun nextInt() = if (left-- > 0) 0 else dice.nextInt() })
    // finally puts the original back even when block throws, so a failing test cannot leave later
    // tests with forced dice.
    try { return block() } finally { field.set(null, dice) }
}

/** Sets the current game's turn, as the turn loop would. */
fun setTurn(turn: Int) =
    Game1::class.java.getDeclaredField("turn").apply { isAccessible = true }.set(Game.currentGame, turn)

/**
 * The monster is added at the tile's centre and returned, so a test can chain kill() or keep a
 * reference.
 */
fun Area.place(type: MonsterType, x: Int, y: Int): Monster = createMonster(type).also { addEntity(it, tile(x, y)) }

/**
 * These tests rely on 10000 points to kill outright; the form is a parameter because some death
 * rules depend on it, as the troll test shows with fire.
 */
fun Monster.kill(form: DamageForm = DamageForms.slash) = takeDamage(Damage(10000, form))

class MonsterRulesTest {

    @Test
    fun `a troll leaves a carcass that rises again, unless burned`() {
        val area = newTopside()
        // Fixing the turn at 1 before the kill puts six turns between the death and the second
        // act() below.
        setTurn(1)
        area.place(SelvinorMonsterTypes.troll, 12, 12).kill()
        // single() fails unless exactly one troll carcass lies in the area.
        val carcass = area.terrains.single { it.isOfType(SelvinorTerrainTypes.trollCarcass) }
        assertTrue(carcass is Carcass && area.monsters.isEmpty())
        // One act() at the turn of death and one at turn 7; only the state after the second is
        // asserted.
        carcass.act()
        setTurn(7)
        carcass.act()
        // The carcass has left the terrains and a troll stands in the area, so it rose.
        assertTrue(carcass !in area.terrains && area.monsters.single().isOfType(SelvinorMonsterTypes.troll))

        // Killing the risen troll with fire is expected to leave no carcass at all.
        area.monsters.single().kill(DamageForms.fire)
        assertFalse(area.terrains.any { it.isOfType(SelvinorTerrainTypes.trollCarcass) })
    }

    @Test
    fun `a maniac enrages when hurt, and he and the grenadier carry lights`() {
        val area = newTopside()
        val maniac = area.place(SelvinorMonsterTypes.maniac, 12, 12)
        val grenadier = area.place(SelvinorMonsterTypes.grenadier, 20, 12)
        // === checks that each monster object itself is registered as a light source, not an equal
        // copy.
        assertTrue(listOf(maniac, grenadier).all { m -> area.lightSources.any { it === m } })
        maniac.takeDamage(Damage(1, DamageForms.slash))
        // The type changes on the same monster object, so references held to it stay valid.
        assertEquals(SelvinorMonsterTypes.maniacEnraged, maniac.type)
    }

    @Test
    fun `a medusa's gaze paralyses the player until she dies`() {
        val area = newTopside()
        val player = area.player!!
        val medusa = area.place(SelvinorMonsterTypes.medusa, 16, 12)
        medusa.activate()
        // Every nextInt() draw during this act comes out 0, so the gaze's outcome does not vary
        // from run to run.
        lowestRolls { medusa.act() }
        assertTrue(player.isParalyzed)
        medusa.kill()
        assertFalse(player.isParalyzed)
    }

    @Test
    fun `a visculoid cut in two shares its hit points with its copy`() {
        val area = newTopside()
        val visculoid = area.place(SelvinorMonsterTypes.visculoid, 12, 12)
        val before = visculoid.hitPoints
        visculoid.takeDamage(Damage(1, DamageForms.slash))
        assertEquals(2, area.monsters.size)
        // Splitting divides the remaining hit points rather than copying them: a visculoid with 12
        // points takes 1, and its two halves sum to 11.
        assertEquals(before - 1, area.monsters.sumOf { it.hitPoints })
    }

    @Test
    fun `a grave raises giant zombies while the player is in sight`() {
        val area = newTopside()
        // Tile (16, 12) is four tiles north of the player at (16, 16), within sight.
        val grave = area.place(SelvinorMonsterTypes.grave, 16, 12)
        grave.activate()
        // The single act() runs at turn 4, the turn at which the test expects a giant zombie to
        // appear.
        setTurn(4)
        grave.act()
        assertTrue(area.monsters.any { it.isOfType(SelvinorMonsterTypes.giantZombie) })
    }

    @Test
    fun `Syrilboltus leaves the way down, and neo-Syrilboltus's death ends the game`() {
        // far from the player (at tile 16, 28), who would otherwise gain levels to choose in the play window
        val area = newTestGame().player.area
        // Tile (2, 1) is where the down exit is expected to appear once this monster dies.
        area.place(SelvinorMonsterTypes.livingDeadWizard, 2, 1).kill()
        assertTrue(area.terrains.any { it.isOfType(SelvinorTerrainTypes.downExit) && it.location == tile(2, 1) })

        val messageTypes = ArrayList<MessageType>()
        // The listener records only message types, so the assert below does not depend on message
        // wording.
        area.player!!.listeners.add(object : PlayerListener {
            override fun onMessageReceived(message: String, type: MessageType, duration: Int) { messageTypes += type }
        })
        area.place(SelvinorMonsterTypes.livingDeadWizard2, 5, 1).kill()
        assertTrue(MessageType.gameFinished in messageTypes)
    }
}
