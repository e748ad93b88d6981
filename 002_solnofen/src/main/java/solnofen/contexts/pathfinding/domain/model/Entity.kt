package solnofen.contexts.pathfinding.domain.model

/**
 * Defines an entity that can use pathfinding.
 */
interface Entity {
    /**
     * Coordinates are in pixels, like the rest of this model.
     */
    val location: PixelPoint
    val size: PixelDimensions
    val bounds: PixelRectangle
}
