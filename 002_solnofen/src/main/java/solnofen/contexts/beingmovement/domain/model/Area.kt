/*
 * Declares the map queries that movement relies on: the tile at a pixel, whether a rectangle or a
 * straight line can be crossed by a given movement type, which terrains a rectangle covers, and
 * whether one point can see another. It also offers a bounded path search and a way to relocate an
 * entity. Rectangle, line and path results report harm apart from passibility.
 */
package solnofen.contexts.beingmovement.domain.model

interface Area {
    fun getTile(at: PixelPoint): Tile
    fun isRectanglePassible(
        location: PixelPoint,
        size: PixelDimensions,
        movementType: MovementType,
        checkForBeing: Boolean,
        forEntity: Entity?,
        forEntity2: Entity?,
        checkForHarmfulTerrains: Boolean
    ): IsRectanglePassibleResult
    fun moveEntity(entity: Entity, to: PixelPoint)
    fun getTerrainsInRectangle(location: PixelPoint, size: PixelDimensions): List<Terrain>
    fun canSee(
        from: PixelPoint,
        to: PixelPoint,
        pixelsPerStep: Int,
        adjustFromToTileCenter: Boolean,
        beingsBlockLOS: Boolean,
        fromBeing: Being?,
        toBeing: Being?
    ): Boolean
    fun isLinePassible(
        from: PixelPoint,
        to: PixelPoint,
        movementType: MovementType,
        moverSize: PixelDimensions,
        fromEntity: Entity?,
        toEntity: Entity?,
        checkForHarmfulTerrains: Boolean
    ): IsLinePassibleResult
    /**
     * The start point may be null here, unlike every other point parameter in this interface.
     */
    fun findPassiblePath(
        from: PixelPoint?,
        to: PixelPoint,
        movingEntity: Entity,
        goalEntity: Entity?,
        maxLength: TileDistance,
        movementType: MovementType,
        shouldFindBestPath: Boolean,
        checkForHarmfulTerrains: Boolean
    ): FindPassiblePathResult
}
