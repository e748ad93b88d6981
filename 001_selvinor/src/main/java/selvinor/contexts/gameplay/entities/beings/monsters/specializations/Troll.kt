package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes

import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeHealing
import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.terrains.createTerrain

/** A troll, which regenerates, and which rises again from its carcass unless burned or dissolved. */
class Troll : Monster1() {
    override fun act() {
        if (hitPoints < maxHitPoints) takeHealing(3)

        super.act()
    }

    override fun die(damage: Damage) {
        // Captured before dying, since death removes the monster from its area
        val area = area
        val location = location

        super.die(damage)

        if (damage.form != DamageForms.fire && damage.form != DamageForms.acid) {
            area.addEntity(createTerrain(SelvinorTerrainTypes.trollCarcass), location)
        }
    }
}
