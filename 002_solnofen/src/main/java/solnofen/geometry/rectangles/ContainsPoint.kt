package solnofen.geometry.rectangles

/**
 * Returns true only when the point lies inside the rectangle, with left and top edges inclusive
 * and right and bottom edges exclusive.
 */
fun containsPoint(rx: Int, ry: Int, rw: Int, rh: Int, x: Int, y: Int): Boolean {
  // A bitwise OR of two Ints is negative if and only if either sign bit is set.
  if (rw or rh < 0) {
    // At least one of the dimensions is negative...
    return false
  }
  if (x < rx || y < ry) {
    return false
  }
  val w = rw
  val h = rh
  val left = x
  val top = y
  // Note: if either dimension is zero, tests below must return false...
  val right = rx + w
  val bottom = ry + h
  // The "< rx" and "< ry" checks accept a point when rx + w overflows Int and wraps negative.
  // Example: rx=10, w=5 gives right=15, so x=14 is inside and x=15 is not.
  return (right < rx || right > left) && (bottom < ry || bottom > top)
}
