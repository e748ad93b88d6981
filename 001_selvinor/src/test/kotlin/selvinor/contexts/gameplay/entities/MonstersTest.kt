/*
 * Provides Told, a PlayerListener that records what the player is told and hears, and
 * placeMonster, which starts a new test game and puts a monster a given number of tiles from the
 * player. ItemsTest and TerrainsTest use both. The tests run a monster's act() turns and check
 * activation, melee against ranged attacks, approach, death and experience, facing, sound goals,
 * paralysis and a talker being's wandering.
 */
package selvinor.contexts.gameplay.entities

import selvinor.contexts.gameplay.entities.beings.monsters.SelvinorMonsterAttacks
import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes
import selvinor.contexts.gameplay.entities.beings.talkerBeings.types.SelvinorTalkerBeingTypes
import selvinor.newTestGame
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackTypes
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.extensions.effects.becomeParalyzed
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.activation.determineIfShouldActivate
import solnofen.contexts.gameplay.entities.beings.monsters.createMonster
import solnofen.contexts.gameplay.entities.beings.monsters.types.MonsterType
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.talkerBeings.createTalkerBeing
import solnofen.contexts.gameplay.entities.beings.player.PlayerListener
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.sounds.Sound
import solnofen.sounds.Sounds
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

/** What the player is told and hears. */
class Told : PlayerListener {
    /**
     * Messages and sounds pile up in arrival order and are never cleared, so tests check
     * membership.
     */
    val messages = ArrayList<String>()
    val sounds = ArrayList<Sound>()
    /**
     * Type and duration are dropped, and only the text is kept.
     */
    override fun onMessageReceived(message: String, messageType: MessageType, duration: Int) { messages += message }
    override fun onSoundHeard(sound: Sound, location: PixelPoint, distance: PixelDistance) { sounds += sound }
}

/** A new game's player, told what happens, and a monster of [type] placed [dx], [dy] tiles from him. */
fun placeMonster(type: MonsterType, dx: Int, dy: Int): Triple<Player, Monster, Told> {
    // Each call starts its own game, so no state passes from one test to the next.
    val player = newTestGame().player
    // The listener is added before the monster arrives, so anything said from then on is caught.
    val told = Told().also { player.addListener(it) }
    val monster = createMonster(type)
    // Offsets are whole tiles of 32 pixels, so dx = 1, dy = 0 with the player at (320, 320) gives
    // (352, 320).
    player.area.addEntity(monster, PixelPoint(player.location.x + dx * 32, player.location.y + dy * 32))
    return Triple(player, monster, told)
}

class MonstersTest {

    @Test
    fun `a monster beside the player notices him, chirps and fights with its type's melee attacks, not its ranged`() {
        val (_, orc, told) = placeMonster(SelvinorMonsterTypes.orc, 1, 0)
        // One act from an adjacent tile must activate the orc, fix it on the player and end its
        // turn with a melee attack message.
        orc.act()
        assertTrue(orc.isActivated && orc.isFocusedOnPlayer && orc.isTurnOver)
        assertTrue(Sounds.monsterActivation in told.sounds)
        assertTrue("orc: long sword" in told.messages, "${told.messages}")
        assertFalse(orc.checkForRangedAttacks().couldMakeAttack)
        assertNotEquals(SelvinorMonsterAttacks.ghoulClaw, SelvinorMonsterAttacks.gargoyleClaw)
    }

    @Test
    fun `a monster that sees the player out of its range comes closer, then attacks with its type's ranged attack`() {
        val (player, thing, told) = placeMonster(SelvinorMonsterTypes.weirdThing, 0, -10)
        // Ten tiles north, the first act activates the thing but yields no message, because it
        // closes in rather than attacking.
        thing.act()
        assertTrue(thing.isActivated && told.messages.isEmpty(), "${told.messages}")
        // A fresh point keeps the position after the first turn, to compare with after the second.
        val at = PixelPoint(thing.location.x, thing.location.y)
        assertTrue(at.y > player.location.y - 10 * 32)
        thing.act()
        assertTrue("weird thing: zap" in told.messages, "${told.messages}")
        assertEquals(at, thing.location)
    }

    @Test
    fun `a monster that dies is gone and gives the player its experience`() {
        val (player, rat, told) = placeMonster(SelvinorMonsterTypes.giantRat, 1, 0)
        val experience = player.levelValues.experience
        // Damage equal to the rat's current hit points kills it. The rat must then be gone from
        // the area's monsters, and its type's experienceValue must be added to the player.
        rat.takeDamage(Damage(rat.hitPoints, DamageForms.slash, player))
        assertTrue(rat.isDead && rat !in player.area.monsters)
        assertEquals(experience + SelvinorMonsterTypes.giantRat.experienceValue, player.levelValues.experience)
        assertTrue("+1 exp" in told.messages, "${told.messages}")
    }

    @Test
    fun `a monster moving away does not notice the player, and one that is not after him goes to see a sound`() {
        val (player, rat, _) = placeMonster(SelvinorMonsterTypes.giantRat, 0, -3)
        // The rat is three tiles north. A y of -1 points it away from the player and +1 points it
        // towards him, and only the latter activates it.
        rat.lastDirectionMoved.setLocation(0f, -1f)
        assertFalse(determineIfShouldActivate(rat, rat.lastDirectionMoved))
        rat.lastDirectionMoved.setLocation(0f, 1f)
        assertTrue(determineIfShouldActivate(rat, rat.lastDirectionMoved))

        // A sound at the rat's own spot leaves otherGoal at noGoalValue, while one at the player's
        // spot becomes its goal.
        player.area.onSoundIssued(Sounds.movement, rat.location)
        assertEquals<Any>(Monster1.noGoalValue, rat.otherGoal)
        player.area.onSoundIssued(Sounds.movement, player.location)
        assertEquals<Any>(player.location, rat.otherGoal)
    }

    @Test
    fun `a paralysed monster neither acts nor defends well, and the living dead cannot be paralysed`() {
        val (player, rat, told) = placeMonster(SelvinorMonsterTypes.giantRat, 1, 0)
        // Defense is read before paralysis so that the drop of exactly 10 can be checked.
        val defense = rat.getDefense(AttackTypes.meleeAttack, player)
        rat.becomeParalyzed(2)
        // A paralysed rat's act neither activates it nor bites.
        rat.act()
        assertTrue(!rat.isActivated && "giant rat: bite" !in told.messages)
        assertEquals(defense - 10, rat.getDefense(AttackTypes.meleeAttack, player))

        val skeleton = createMonster(SelvinorMonsterTypes.skeleton)
        player.area.addEntity(skeleton, PixelPoint(player.location.x - 32, player.location.y))
        skeleton.becomeParalyzed(2)
        assertFalse(skeleton.isParalyzed)
    }

    @Test
    fun `a talker being walks about on its own ground`() {
        val player = newTestGame().player
        val smith = createTalkerBeing(SelvinorTalkerBeingTypes.blacksmith)
        // The smith is placed 5 tiles west and 8 north of the player. After one act it must have
        // moved onto the same kind of tile it started on.
        player.area.addEntity(smith, PixelPoint(player.location.x - 5 * 32, player.location.y - 8 * 32))
        val at = PixelPoint(smith.location.x, smith.location.y)
        smith.act()
        assertNotEquals(at, smith.location)
        assertEquals(player.area.getTile(at), player.area.getTile(smith.location))
    }
}
