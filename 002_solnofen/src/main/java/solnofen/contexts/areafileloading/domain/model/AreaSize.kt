/*
 * Width and height of an area in tiles, sizing Area's grid.
 */
package solnofen.contexts.areafileloading.domain.model

data class AreaSize(
    val width: Int,
    val height: Int
)
