package solnofen.contexts.gameplay.areas.extensions.geometry

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.passibility.getRandomPassibleRectangleLocationInLOSAndRange
import solnofen.contexts.gameplay.areas.extensions.visibility.canSeeExt
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.tiles.tileSize

/**
 * Skewered targets are chosen randomly within the given distance, centered
 * at the given target.
 *
 * @param from The location of the shooter.
 * @param target The location that the user clicked on.
 * @param maxSkewer_ See the skeweredAt field description.  This cannot
 *   extend farther that from the given "from" position.
 * @return The real target location.
 */
fun getSkeweredTargetLocation(
    area: Area,
    from: PixelPoint,
    target: PixelPoint,
    maxSkewer_: PixelDistance
): PixelPoint {
    val range: PixelDistance = getDistance(from, target)
    // Skew never exceeds the shooter's distance to the target.
    val maxSkewer = if (maxSkewer_.distance > range.distance) range else maxSkewer_

    // It may take a while to find a position within the area's bounds, so try a few times:

    var skewered: PixelPoint? = null
    // Five attempts, each asking for a passable spot near target within maxSkewer.
    for (attempt in 0..4) {
        skewered = area.getRandomPassibleRectangleLocationInLOSAndRange(
            target, tileSize, maxSkewer,
            50, MovementType.FLYING_NO_HANDS, false
        )

        // Ensure that this location can be seen by the shooter.

        if (skewered != null && area.canSeeExt(
                from, skewered
            ).canSee
        )
            // A skewered spot is only used if the shooter can see it.
            return skewered
    }

    // If all five attempts fail, the clicked target is used unchanged.
    return target
}
