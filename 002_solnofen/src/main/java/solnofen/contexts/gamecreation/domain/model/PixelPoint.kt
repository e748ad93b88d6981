/*
 * Pixel XY coordinate; the second constructor copies another point's values.
 */
package solnofen.contexts.gamecreation.domain.model

data class PixelPoint(val x: Int, val y: Int)
{
    constructor(other: PixelPoint) : this(other.x, other.y)
}
