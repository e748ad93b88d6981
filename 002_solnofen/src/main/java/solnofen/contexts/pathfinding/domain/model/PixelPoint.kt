package solnofen.contexts.pathfinding.domain.model

/**
 * Represents a pixel value, or any x,y coordinates.
 */
interface PixelPoint {
    /**
     * StepsMap looks up points as HashMap keys with other instances, so implementations need
     * value-based equals and hashCode.
     */
    val x: Int
    val y: Int
}
