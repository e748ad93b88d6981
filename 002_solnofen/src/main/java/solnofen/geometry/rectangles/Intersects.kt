package solnofen.geometry.rectangles

/**
 * Returns whether the two rectangles overlap, as `java.awt.Rectangle.intersects` does. Rectangles that only touch
 * do not intersect.
 */
fun intersects(rx1: Int, ry1: Int, rw1: Int, rh1: Int, rx2: Int, ry2: Int, rw2: Int, rh2: Int): Boolean {
  if (rw1 <= 0 || rh1 <= 0 || rw2 <= 0 || rh2 <= 0) {
    return false
  }
  val right1 = rx1 + rw1
  val bottom1 = ry1 + rh1
  val right2 = rx2 + rw2
  val bottom2 = ry2 + rh2
  // overflow || intersect
  return (right2 < rx2 || right2 > rx1) &&
      (bottom2 < ry2 || bottom2 > ry1) &&
      (right1 < rx1 || right1 > rx2) &&
      (bottom1 < ry1 || bottom1 > ry2)
}
