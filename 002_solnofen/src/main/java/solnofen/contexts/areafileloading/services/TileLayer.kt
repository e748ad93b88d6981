/*
 * Serializable layer with a name, width, height and a flat IntArray of tile data, chosen under the
 * "tilelayer" serial name when decoded as a Layer.
 */
package solnofen.contexts.areafileloading.services

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("tilelayer")
@Serializable
internal data class TileLayer(
    val name: String,
    val width: Int,
    val height: Int,
    val data: IntArray
) : Layer()
