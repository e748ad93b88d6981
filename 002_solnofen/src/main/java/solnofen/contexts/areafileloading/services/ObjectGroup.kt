/*
 * Serializable layer holding a name and a list of objects, chosen under the "objectgroup" serial
 * name when decoded as a Layer.
 */
package solnofen.contexts.areafileloading.services

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("objectgroup")
@Serializable
internal data class ObjectGroup(
    val name: String,
    val objects: List<Object>
) : Layer()
