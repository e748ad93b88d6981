package solnofen.contexts.gameplay.entities.terrains.extensions

import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.util.math.randomInt

/**
 * Performs a check of this terrain avoiding destruction; [modifier] is added to the d20 roll,
 * which must reach the type's avoidance.
 */
fun Terrain.avoid(modifier: Int): TerrainAvoidResult {
    val roll = randomInt(1, 20) + modifier
    return TerrainAvoidResult(roll >= type.avoidance, type.avoidance - roll)
}
