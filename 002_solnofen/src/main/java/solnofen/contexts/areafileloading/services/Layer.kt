/*
 * Serializable sealed base for map layers, decoded polymorphically into the subclasses registered
 * at load time.
 */
package solnofen.contexts.areafileloading.services

import kotlinx.serialization.Serializable

@Serializable
internal sealed class Layer
