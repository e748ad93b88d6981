/*
 * Lets sight-blocking code look up the tile and any being at a pixel point.
 */
package solnofen.contexts.lineofsightblocking.domain.model

interface Area {
    fun getTile(at: PixelPoint): Tile
    fun getBeingAt(at: PixelPoint): Being?
}
