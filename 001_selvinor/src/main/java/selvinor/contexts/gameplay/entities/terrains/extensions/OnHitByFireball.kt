/*
 * Lets a terrain try to withstand a fireball; when its avoid check fails it is destroyed, shown
 * vanishing with a poof effect, and removed from its area.
 */
package selvinor.contexts.gameplay.entities.terrains.extensions

import selvinor.contexts.gameplay.areas.extensions.effects.performPoofEffect

import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.gameplay.entities.terrains.extensions.avoid

fun Terrain.onHitByFireball(strength: Int) {

    // Stronger fireballs lower the check further, so a strength of 3 applies a modifier of -6.
    val result = avoid(-strength * 2)
    if (!result.success) {

        onDestroyed(result.failedBy)
        area.performPoofEffect(location, size)
        area.removeEntity(this)

    }
}
