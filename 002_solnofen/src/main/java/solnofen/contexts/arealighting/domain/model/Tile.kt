/*
 * A map tile, reduced to whether it blocks line of sight.
 */
package solnofen.contexts.arealighting.domain.model

interface Tile {
    val blocksLOS: Boolean
}
