/*
 * Immutable grid coordinate; the secondary constructor builds a field-by-field copy.
 */
package solnofen.contexts.dungeongeneration.domain.model

data class TilePoint(val x: Int, val y: Int) {

    constructor(other: TilePoint) : this(other.x, other.y)
}
