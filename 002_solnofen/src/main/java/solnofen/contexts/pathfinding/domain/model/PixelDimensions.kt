package solnofen.contexts.pathfinding.domain.model

/**
 * Represents a rectangular shape of width and height in pixels.
 */
interface PixelDimensions {
    /**
     * Used for entity sizes and the rectangle sizes passed to Area.
     */
    val width: Int
    val height: Int
}
