/*
 * Returns the 2D dot product; (1,2) with (3,4) gives 3 + 8 = 11.
 */
package solnofen.geometry.vectors

import java.awt.geom.Point2D

fun getDotProduct(vector1: Point2D.Float, vector2: Point2D.Float): Float {
  return vector1.x * vector2.x + vector1.y * vector2.y
}
