/*
 * An immutable pixel coordinate; the secondary constructor copies another point.
 */
package solnofen.contexts.adjacencygraphcreation.domain.model

import java.io.Serializable

data class PixelPoint(val x: Int, val y: Int) : Serializable {
  constructor(other: PixelPoint) : this(other.x, other.y)
}
