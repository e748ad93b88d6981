/*
 * Casts area effects at chosen tiles on a fresh topside area and checks who they hurt: fireball
 * reach, a lightning bolt's path and origin, dragon breath sparing its source, and a meteor shower
 * sparing the player. lowestRolls wraps the calls whose exact damage or outcome is checked.
 */
package selvinor.contexts.gameplay.areas.extensions.effects

import selvinor.contexts.gameplay.entities.beings.monsters.lowestRolls
import selvinor.contexts.gameplay.entities.beings.monsters.newTopside
import selvinor.contexts.gameplay.entities.beings.monsters.place
import selvinor.contexts.gameplay.entities.beings.monsters.tile
import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.damage.DamageForms
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class AreaEffectsTest {

    /**
     * Any loss of hit points counts as hurt, so these checks need no exact damage figure.
     */
    private val Being.isHurt get() = hitPoints < maxHitPoints

    @Test
    fun `a fireball burns what is within a tile of its burst, and nothing further`() {
        val area = newTopside()
        val near = area.place(SelvinorMonsterTypes.hydra, 17, 12)
        val far = area.place(SelvinorMonsterTypes.hydra, 18, 12)
        // The burst is at tile (16, 12), so the hydra at column 17 is one tile off and must lose
        // exactly 6, while the one at 18 is two tiles off and untouched.
        lowestRolls { area.performFireballEffect(null, tile(16, 12), 6) }
        assertEquals(near.maxHitPoints - 6, near.hitPoints)
        assertFalse(far.isHurt)
    }

    @Test
    fun `a lightning bolt strikes along its path, and the being at its origin only when it should`() {
        val area = newTopside()
        val origin = area.place(SelvinorMonsterTypes.hydra, 10, 12)
        val onPath = area.place(SelvinorMonsterTypes.hydra, 13, 12)
        val aside = area.place(SelvinorMonsterTypes.hydra, 13, 14)
        // With false, the bolt from (10, 12) to (14, 12) hurts only the hydra at (13, 12). With
        // true, the origin's hydra is hit as well. The one at (13, 14), off the path, is spared
        // both times.
        area.performLightningBoltEffect(tile(10, 12), tile(14, 12), 6, false)
        assertTrue(onPath.isHurt && !origin.isHurt && !aside.isHurt)
        area.performLightningBoltEffect(tile(10, 12), tile(14, 12), 6, true)
        assertTrue(origin.isHurt && !aside.isHurt)
    }

    @Test
    fun `a dragon's fiery breath spares the dragon, hurts what it reaches and leaves a fire`() {
        val area = newTopside()
        val dragon = area.place(SelvinorMonsterTypes.redDragon, 10, 14)
        val victim = area.place(SelvinorMonsterTypes.hydra, 12, 14)
        // The dragon, passed last as well as by its location, must come out unhurt while the hydra
        // two tiles ahead is hurt and fire terrain appears.
        area.performDragonBreathEffect(dragon.location, tile(14, 14), DamageForms.fire, TileDistance(4), 10, 40, dragon)
        assertTrue(victim.isHurt && !dragon.isHurt)
        assertTrue(area.terrains.any { it.isOfType(SelvinorTerrainTypes.fire) })
    }

    @Test
    fun `a meteor shower strikes only the monsters in sight`() {
        val area = newTopside()
        val player = area.player!!
        val monster = area.place(SelvinorMonsterTypes.hydra, 12, 12)
        lowestRolls { area.performMeteorShowerEffect(player.location, true, 4) }
        assertTrue(monster.isHurt && !player.isHurt)
    }
}
