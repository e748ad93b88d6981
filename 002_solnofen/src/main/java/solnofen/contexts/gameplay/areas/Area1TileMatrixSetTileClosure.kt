/*
 * A listener callback that tells one AreaListener which tile now sits at a location, using values
 * captured at construction.
 */
package solnofen.contexts.gameplay.areas

import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.contexts.gameplay.tiles.Tile

internal class Area1TileMatrixSetTileClosure(
        private val location: TilePoint,
        private val tile: Tile
) : (AreaListener) -> Unit {
    override fun invoke(it: AreaListener) = it.onTileChanged(location, tile)
}
