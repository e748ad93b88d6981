/*
 * Describes a light: its pixel position, reach radius, and whether it currently shines.
 */
package solnofen.contexts.arealighting.domain.model

interface LightSource {
    val location: PixelPoint
    val lightRadius: PixelDistance
    val isEmittingLight: Boolean
}
