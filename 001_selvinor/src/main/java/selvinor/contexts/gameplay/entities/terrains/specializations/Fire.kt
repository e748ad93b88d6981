/*
 * A light-emitting fire terrain that burns any being arriving on it, or staying on it, for 1 to 6
 * fire damage. It also reports four heat-suited monster types as unharmed by it.
 */
package selvinor.contexts.gameplay.entities.terrains.specializations

import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes

import solnofen.contexts.arealighting.domain.model.LightSource
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.terrains.Terrain1
import solnofen.util.math.randomInt

class Fire : Terrain1(), LightSource {

    /**
     * The light radius is seven tiles, converted to pixels.
     */
    override val lightRadius = PixelDistance(TileDistance(7))

    override val isEmittingLight: Boolean
        get() = true

    override fun onBeingArrival(being: Being): Boolean {
        // The damage is rolled afresh on every call, and the being's type is not checked here.
        being.takeDamage(Damage(randomInt(1, 6), DamageForms.fire))
        return false
    }

    override fun onBeingHere(being: Being) {
        // Standing in fire reuses the arrival path, so each stay applies another 1 to 6 roll.
        onBeingArrival(being)
    }

    override fun isHarmfulTo(monster: Monster): Boolean {
        // These four types get false here, but onBeingArrival still applies damage to them.
        return (monster.type != SelvinorMonsterTypes.dragonman
                && monster.type != SelvinorMonsterTypes.atoman
                && monster.type != SelvinorMonsterTypes.redDragon
                && monster.type != SelvinorMonsterTypes.ferrousGolem)
    }
}
