package solnofen.contexts.pathfinding.domain.model

/**
 * A class that stores distance in tiles.
 */
interface TileDistance {
    /**
     * Counted in tiles, not pixels; PixelDistance holds pixel distances.
     */
    var distance: Int
}
