/*
 * Tests whether (x2,y2) lies within π/3 of direction as seen from (x1,y1), which is a 120-degree
 * cone centred on direction.
 */
package solnofen.geometry.vectors

import java.awt.geom.Point2D

fun isLocationInDirection(x1: Int, y1: Int, x2: Int, y2: Int, direction: Point2D.Float): Boolean {
  val directionToTarget = getUnitVector(x1, y1, x2, y2)
  val angle = getAngleBetween(directionToTarget, direction)
  // Since acos gives 0 to π, a target 45 degrees off either side passes and one 90 degrees off
  // fails.
  return angle <= Math.PI / 3.0
}
