/*
 * Builds the direction from (x1,y1) toward (x2,y2) scaled to length one, dividing the coordinate
 * difference by the distance between the points.
 */
package solnofen.geometry.vectors

import java.awt.geom.Point2D

import solnofen.geometry.points.getDifference
import solnofen.geometry.points.getDistance

/**
 * The result is written into use and returned, so a caller may pass one Point2D.Float to reuse;
 * the default makes a new one per call.
 */
fun getUnitVector(x1: Int, y1: Int, x2: Int, y2: Int, use: Point2D.Float = Point2D.Float()): Point2D.Float {
  val vectorCoords = getDifference(x1, y1, x2, y2)
  val vectorLength = getDistance(x1, y1, x2, y2)
  use.setLocation(vectorCoords.x / vectorLength, vectorCoords.y / vectorLength)
  return use
}
