/*
 * Holds a Tiled map's top-level fields so kotlinx.serialization can decode them.
 */
package solnofen.contexts.areafileloading.services

import kotlinx.serialization.Serializable

/**
 * Property names must match the serialized keys exactly.
 */
@Serializable
internal data class TiledMap(
    val width: Int,
    val height: Int,
    val tilewidth: Int,
    val tileheight: Int,
    val layers: Array<Layer>
)
