package solnofen.contexts.gameplay.entities.terrains.specializations

import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.terrains.Terrain1

/**
 * An unseen terrain, placed by an area's map, that activates the area's monsters once the player
 * steps on it.
 */
open class MonsterActivator : Terrain1() {

    override fun onBeingArrival(being: Being): Boolean {
        if (being is Player) {
            area.monsters.forEach { if (!it.isDead && !it.isActivated) it.activate() }
            area.removeEntity(this)
        }
        return false
    }
}
