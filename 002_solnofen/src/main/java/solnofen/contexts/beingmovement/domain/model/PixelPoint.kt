/*
 * An integer pixel coordinate that is read-only through this interface.
 */
package solnofen.contexts.beingmovement.domain.model

interface PixelPoint {
    val x: Int
    val y: Int
}
