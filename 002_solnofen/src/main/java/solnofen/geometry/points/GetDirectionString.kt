package solnofen.geometry.points

import solnofen.geometry.vectors.getUnitVector

/**
 * Returns the cardinal direction of a point relative to another as a string.
 */
fun getDirectionString(x1: Int, y1: Int, x2: Int, y2: Int): String {
    val unitVector = getUnitVector(x1, y1, x2, y2)
    var result = ""
    val x = unitVector.x
    val y = unitVector.y
    // Negative y means north. When |x| equals |y|, both blocks run, giving a diagonal such as
    // "northwest".
    if (Math.abs(x) <= Math.abs(y)) {
        if (y < 0) {
            result += "north"
        }
        if (y > 0) {
            result += "south"
        }
    }
    if (Math.abs(x) >= Math.abs(y)) {
        if (x < 0) {
            result += "west"
        }
        if (x > 0) {
            result += "east"
        }
    }
    return result
}
