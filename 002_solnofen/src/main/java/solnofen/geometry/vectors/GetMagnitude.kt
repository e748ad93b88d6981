/*
 * Returns a vector's Euclidean length, taking the square root in Double; (3,4) gives 5.
 */
package solnofen.geometry.vectors

import java.awt.geom.Point2D

fun getMagnitude(vector: Point2D.Float): Float {
  return Math.sqrt((vector.x * vector.x + vector.y * vector.y).toDouble()).toFloat()
}
