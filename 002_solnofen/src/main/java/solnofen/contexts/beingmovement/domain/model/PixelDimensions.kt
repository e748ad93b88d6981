/*
 * Holds a width and a height in pixels, used for entity and rectangle sizes.
 */
package solnofen.contexts.beingmovement.domain.model

interface PixelDimensions {
    val width: Int
    val height: Int
}
