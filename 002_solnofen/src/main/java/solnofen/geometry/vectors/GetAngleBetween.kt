/*
 * Computes the angle in radians between two vectors from the cosine formula, using the dot product
 * and magnitudes defined alongside it.
 */
package solnofen.geometry.vectors

import java.awt.geom.Point2D
import kotlin.math.acos

fun getAngleBetween(vector1: Point2D.Float, vector2: Point2D.Float): Float {
  val magnitude1 = getMagnitude(vector1)
  val magnitude2 = getMagnitude(vector2)
  // A zero-length vector has no direction, so the result is 0 instead of a division by zero.
  return if (magnitude1 == 0f || magnitude2 == 0f) {
    0f
  } else {
    var cosAngle = getDotProduct(vector1, vector2) / (magnitude1 * magnitude2)
    // Float rounding can push the ratio just past ±1, where acos gives NaN; clamping keeps the
    // result in [0, π]. Example: (1,0) and (0,1) give cos 0 and π/2.
    if (cosAngle > 1) cosAngle = 1f
    if (cosAngle < -1) cosAngle = -1f
    acos(cosAngle)
  }
}
