/*
 * Tile has no equals override, so equal ids still compare unequal.
 */
package solnofen.contexts.areafileloading.domain.model

const val tileWidth = 32
const val tileHeight = 32

class Tile(
    val id: Int
) {
    override fun toString(): String = "Tile($id)"
}
