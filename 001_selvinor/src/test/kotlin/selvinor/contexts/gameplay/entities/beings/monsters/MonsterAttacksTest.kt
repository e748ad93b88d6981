/*
 * Calls onHitByMonster and reads attack properties directly on a fresh topside area, using
 * newTopside, place, tile and lowestRolls from this package. It covers a decapitating slash, two
 * claws told apart, attack and penetration types derived from each attack's own data, and thieving
 * attacks that take rations or items and then flee, split or move.
 */
package selvinor.contexts.gameplay.entities.beings.monsters

import selvinor.contexts.gameplay.entities.beings.extensions.attacking.PenetrationTypes
import selvinor.contexts.gameplay.entities.beings.extensions.attacking.SelvinorAttackTypes
import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackTypes
import solnofen.contexts.gameplay.entities.items.createGroupableItem
import solnofen.contexts.gameplay.entities.items.createItem
import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponTypes
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class MonsterAttacksTest {

    @Test
    fun `a guardian sword's well-landed slash decapitates`() {
        val area = newTopside()
        val sword = area.place(SelvinorMonsterTypes.guardianSword, 12, 12)
        val hydra = area.place(SelvinorMonsterTypes.hydra, 13, 12)
        // With the fourth argument at 7 the hydra loses only 1 hit point, while at 8 the same
        // slash kills it and removes it from the area.
        hydra.onHitByMonster(sword, SelvinorMonsterAttacks.guardianSwordSlash, 1, 7)
        assertEquals(hydra.maxHitPoints - 1, hydra.hitPoints)
        hydra.onHitByMonster(sword, SelvinorMonsterAttacks.guardianSwordSlash, 1, 8)
        assertTrue(hydra.isDead && hydra !in area.monsters)
    }

    @Test
    fun `attacks of equal values act by identity`() {
        val area = newTopside()
        val player = area.player!!
        val gargoyle = area.place(SelvinorMonsterTypes.gargoyle, 16, 15)
        val ghoul = area.place(SelvinorMonsterTypes.ghoul, 15, 16)
        // The two claws must not compare equal, and under lowestRolls only the ghoul's claw then
        // paralyses the player.
        assertNotEquals<Any>(SelvinorMonsterAttacks.gargoyleClaw, SelvinorMonsterAttacks.ghoulClaw)
        lowestRolls { player.onHitByMonster(gargoyle, SelvinorMonsterAttacks.gargoyleClaw, 0, 0) }
        assertFalse(player.isParalyzed)
        lowestRolls { player.onHitByMonster(ghoul, SelvinorMonsterAttacks.ghoulClaw, 0, 0) }
        assertTrue(player.isParalyzed)
    }

    @Test
    fun `an attack's type and penetration follow from its range, description and damage form`() {
        with(SelvinorMonsterAttacks) {
            // The melee claw gives meleeAttack with normal penetration and the grenadier's pistol
            // gives bullet with firearm penetration. The rays and the darts map to their own
            // attack types.
            assertEquals(AttackTypes.meleeAttack, ghoulClaw.attackType)
            assertEquals(PenetrationTypes.normal, ghoulClaw.penetrationType)
            assertEquals(SelvinorAttackTypes.bullet, grenadierPistol.attackType)
            assertEquals(PenetrationTypes.firearm, grenadierPistol.penetrationType)
            assertEquals(SelvinorAttackTypes.deathRay, deathbotRay.attackType)
            assertEquals(SelvinorAttackTypes.electricity, sentryborgStunRay.attackType)
            assertEquals(AttackTypes.oldProjectile, warlockDarts.attackType)
        }
    }

    @Test
    fun `thieving attacks call their monster's rule`() {
        val area = newTopside()
        val player = area.player!!
        val inventory = player.items.inventory
        // Reads 0 when no ration item is left.
        fun rationsLeft() = inventory.getFirstItemOfType(GroupableItemTypes.ration)?.quantity ?: 0
        fun giveOneRation() {
            // Removes the first ration item, if there is one, then adds a single ration, so each
            // thief starts from one.
            inventory.getFirstItemOfType(GroupableItemTypes.ration)?.let { inventory.tryToRemoveItem(it) }
            inventory.addItem(createGroupableItem(GroupableItemTypes.ration, 1))
        }

        giveOneRation()
        val munchkin = area.place(SelvinorMonsterTypes.munchkin, 16, 15)
        lowestRolls { player.onHitByMonster(munchkin, SelvinorMonsterAttacks.munchkinGrab, 0, 0) }
        // The munchkin's grab takes the one ration and sets it fleeing.
        assertTrue(rationsLeft() == 0 && munchkin.isFleeing)

        giveOneRation()
        val mutivider = area.place(SelvinorMonsterTypes.mutivider, 15, 16)
        player.onHitByMonster(mutivider, SelvinorMonsterAttacks.mutividerRazorSwipe, 0, 0)
        // The mutivider's swipe takes the ration, and a second mutivider appears.
        assertEquals(0, rationsLeft())
        assertEquals(2, area.monsters.count { it.isOfType(SelvinorMonsterTypes.mutivider) })

        inventory.addItem(createItem(WeaponTypes.dagger.itemType))
        val items = inventory.items.size
        val gremlin = area.place(SelvinorMonsterTypes.gremlin, 17, 16)
        // With lowestRolls(1), the gremlin's swipe takes one inventory item and the gremlin leaves
        // its tile.
        lowestRolls(1) { player.onHitByMonster(gremlin, SelvinorMonsterAttacks.gremlinSwipe, 0, 0) }
        assertEquals(items - 1, inventory.items.size)
        assertNotEquals(tile(17, 16), gremlin.location)
    }
}
