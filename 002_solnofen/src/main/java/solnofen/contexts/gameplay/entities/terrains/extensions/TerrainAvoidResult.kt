package solnofen.contexts.gameplay.entities.terrains.extensions

/**
 * The result of a terrain's attempt to avoid destruction.
 *
 * @property success  True if the terrain avoided destruction.
 * @property failedBy  The amount by which the attempt failed (0 or less means it succeeded).
 */
class TerrainAvoidResult(val success: Boolean, val failedBy: Int)
