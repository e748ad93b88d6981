package solnofen.contexts.pathfinding.domain.model

import java.awt.Dimension

/**
 * Defines a 2D area, such as a map, on which an entity moves via pathfinding.
 */
interface Area {

    /**
     * This is a java.awt.Dimension, unlike the PixelDimensions used for entity and rectangle sizes
     * below.
     */
    val size: Dimension

    /**
     * The result is nullable, so callers must handle getting no location back.
     */
    fun getNearbyPassibleQuarterTileLocation(
        from: PixelPoint,
        forEntitySize: PixelDimensions,
        movementType: MovementType,
        forEntity: Entity?,
        toEntity: Entity?
    ): PixelPoint?

    fun isRectanglePassible(
        location: PixelPoint,
        size: PixelDimensions,
        movementType: MovementType,
        checkForBeing: Boolean,
        forEntity: Entity?,
        forEntity2: Entity?,
        checkForHarmfulTerrains: Boolean
    ): IsRectanglePassibleResult
}
