package solnofen.contexts.pathfinding.domain.model

/**
 * A class that stores distance.
 */
interface PixelDistance {
    /**
     * Separate from TileDistance so pixel and tile units are not mixed.
     */
    var distance: Int
}
