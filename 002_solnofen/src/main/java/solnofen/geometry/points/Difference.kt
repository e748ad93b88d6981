package solnofen.geometry.points

/**
 * Represents a difference between two points as an x and a y distance.
 */
class Difference(val x: Int, val y: Int)
