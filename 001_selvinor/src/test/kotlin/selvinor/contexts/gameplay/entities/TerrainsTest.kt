/*
 * Adds placeTerrain, which creates a terrain and puts it a given number of 32-pixel tiles from the
 * player. The tests use it in a fresh game to check a trapped chest opened for its loot, a chest
 * that stocks itself, a summoner and its done listener, a fireball against a bush and a throne,
 * and the one-shot activator, event marker and light source.
 */
package selvinor.contexts.gameplay.entities

import selvinor.contexts.gameplay.areas.extensions.effects.performFireballEffect
import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes
import selvinor.newTestGame
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.createItem
import solnofen.contexts.gameplay.entities.items.types.ArmorTypes
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.gameplay.entities.terrains.createTerrain
import solnofen.contexts.gameplay.entities.terrains.specializations.Chest
import solnofen.contexts.gameplay.entities.terrains.specializations.EventMarker
import solnofen.contexts.gameplay.entities.terrains.specializations.MonsterActivator
import solnofen.contexts.gameplay.entities.terrains.specializations.Summoner
import solnofen.contexts.gameplay.entities.terrains.specializations.TempLightSource
import solnofen.contexts.gameplay.entities.terrains.traps.Trap
import solnofen.contexts.gameplay.entities.terrains.types.TerrainType
import solnofen.contexts.gameplay.entities.terrains.types.TerrainTypes
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

/** Places a terrain of [type] [dx], [dy] tiles from the player. */
fun Player.placeTerrain(type: TerrainType, dx: Int, dy: Int): Terrain =
    createTerrain(type).also { area.addEntity(it, PixelPoint(location.x + dx * 32, location.y + dy * 32)) }

class TerrainsTest {

    @Test
    fun `a chest opens, springs its trap and yields its loot`() {
        val player = newTestGame().player
        val told = Told().also { player.addListener(it) }
        val chest = player.placeTerrain(TerrainTypes.chest, 1, 0) as Chest
        val mail = createItem(ArmorTypes.chainMail, ItemCondition.EXCELLENT)
        chest.item = mail
        // The chest and the trap are linked both ways, and the trap shares the chest's location.
        val trap = createTerrain(TerrainTypes.damageTrap) as Trap
        trap.setOnChest(chest)
        chest.trap = trap
        player.area.addEntity(trap, chest.location)
        // Before the chest is opened, arriving at the trap returns false and springs nothing.
        assertFalse(trap.onBeingArrival(player) || "You sprung a trap!" in told.messages)

        // Opening springs the trap, removes both trap and chest, and leaves the mail as a loose
        // area item at the chest's location. single() requires exactly one such item, matched by
        // identity.
        chest.open(player)
        assertTrue("You sprung a trap!" in told.messages)
        assertTrue(trap !in player.area.traps && chest !in player.area.terrains)
        val loot = player.area.items.single { it.item === mail }
        assertEquals(chest.location, loot.location)
    }

    @Test
    fun `an empty chest fills itself with an item its area allows`() {
        val player = newTestGame().player
        val chest = player.placeTerrain(TerrainTypes.chest, 1, 0) as Chest
        // A chest placed without an item gets one at once, priced at most 1000 and valid for the
        // area.
        val item = assertNotNull(chest.item)
        assertTrue(item.type.price <= 1000 && item.type.entityType.isValidForArea(player.area))
    }

    @Test
    fun `a summoner brings its monsters, and is done once they are dead`() {
        val player = newTestGame().player
        val summoner = player.placeTerrain(TerrainTypes.summoner, 0, -3) as Summoner
        val done = object : Summoner.DoneListener {
            var by: Terrain? = null
            override fun onDone(summoner: Terrain) { by = summoner }
        }
        // done receives the summoner once it has finished.
        summoner.setSummoningParameters(SelvinorMonsterTypes.giantRat, null, 3, 1, null, done)

        // The first act brings exactly one rat, already activated, and single() fails if there are
        // no monsters or several.
        summoner.act()
        val rat = player.area.monsters.single()
        assertTrue(rat.type == SelvinorMonsterTypes.giantRat && rat.isActivated)
        // While the rat lives, another act brings no second rat and done stays unset.
        summoner.act()
        assertEquals(1, player.area.monsters.size)
        assertEquals(null, done.by)

        // Once the rat is dead, the next act reports this very summoner and removes it.
        rat.takeDamage(Damage(rat.hitPoints, DamageForms.slash, player))
        summoner.act()
        assertSame(summoner, done.by)
        assertFalse(summoner in player.area.terrains)
    }

    @Test
    fun `a fireball burns a bush but not what cannot be destroyed`() {
        val player = newTestGame().player
        val bush = player.placeTerrain(TerrainTypes.bush, 0, -4)
        val throne = player.placeTerrain(TerrainTypes.throne, 1, -4)
        // The fireball is centred on the bush, with the throne one tile east. The bush must be
        // gone and the throne must stay.
        player.area.performFireballEffect(null, bush.location, 12)
        assertFalse(bush in player.area.terrains)
        assertTrue(throne in player.area.terrains)
    }

    @Test
    fun `a monster activator springs an ambush, an event marker's event occurs once, a light source lights`() {
        val (player, rat, _) = placeMonster(SelvinorMonsterTypes.giantRat, 0, -6)
        val activator = player.placeTerrain(TerrainTypes.monsterActivator, 0, 0)
        // Stepping on the activator on the player's own tile returns false, yet it wakes the rat
        // six tiles north and removes the activator.
        assertFalse(activator.onBeingArrival(player))
        assertTrue(rat.isActivated && activator !in player.area.terrains)

        val marker = player.placeTerrain(TerrainTypes.eventMarker, 0, -1) as EventMarker
        var occurred = 0
        marker.event = object : EventMarker.Event { override fun occur(marker: EventMarker) { occurred++ } }
        // One trigger runs the event once and takes the marker out of the area.
        marker.onTriggered()
        assertEquals(1, occurred)
        assertFalse(marker in player.area.terrains)

        val light = player.placeTerrain(TerrainTypes.tempLightSource, 0, -2) as TempLightSource
        // Being added to the area is enough to list the light in lightSources.
        assertTrue(light in player.area.lightSources)
    }
}
