package solnofen.contexts.gameplay.areas.extensions.geometry

import java.awt.geom.Point2D

import solnofen.contexts.gameplay.areas.geometry.PixelPoint

/**
 * Tells whether [to] lies in the given [direction] from [from].
 */
fun isLocationInDirection(
    from: PixelPoint,
    to: PixelPoint,
    direction: Point2D.Float,
): Boolean =
    solnofen.geometry.vectors.isLocationInDirection(
        from.x, from.y, to.x, to.y, direction
    )
