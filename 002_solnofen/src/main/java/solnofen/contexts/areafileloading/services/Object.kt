/*
 * Serializable record of one named, typed object with an integer id and position.
 */
package solnofen.contexts.areafileloading.services

import kotlinx.serialization.Serializable

@Serializable
internal data class Object(
    val name: String,
    val type: String,
    val id: Int,
    val x: Int,
    val y: Int
)
