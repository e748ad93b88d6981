package solnofen.contexts.gameplay.areas.extensions.geometry

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelPoint

/**
 * The way the "collision" determination works for bolts is that:
 *
 * 1) If the *start* of a bolt would be in a blocked tile, the bolt does
 *    not move at all.
 * 2) Otherwise (the *end* of the bolt would be in the blocked tile), if
 *    the bolt moves horizontally (respectively vertically) into a blocked
 *    tile, then both of its bearing directions are invalidated horizontally
 *    (respectively vertically).
 *
 * 3) If, though, you move both horizontally and vertically (diagonally),
 *    having reached a diagonal that is blocked, then, yes, you must
 *    have collided horizontally, then vertically.  Both directions of
 *    your bearing get invalidated.
 * 4) The case of coming right up to two consecutive diagonal tiles will
 *    *not* count as being blocked.  you could have been coming up to the
 *    one that was blocked.  Therefore rule #3 is needed.
 *
 * What about movement to a blocked square "where you were just standing"
 * (3 tiles, say, from your opponent)?  You got there by normal, non-warp
 * movement, so it should be a valid location.
 *
 * If a line from one creature to another in *pixels* has at least one
 * point in a tile that blocks LOS, then that line is said to be in collision.
 *
 * @param start_ The starting location.
 * @param collision The first location along a continued line from the given source
 *   to a target location in which that location exists in a blocked LOS tile.
 * @param lastReached The last location before the collision point that has to
 *   exist in an unblocked LOS tile.
 */
fun getLineBearingAfterCollision(
    area: Area,
    start_: PixelPoint,
    collision: PixelPoint,
    lastReached: PixelPoint
): PixelPoint {
    // A fresh point on every call; it is the returned value.
    val bearing = MutablePixelPoint()

    val start =
        if (start_ == lastReached) //Move backwards as if from this location using the collision location as the bearing.
            // Reflects start_ away from the collision point, so the offsets from lastReached below
            // are not zero; start (10,10) with collision (14,10) gives (6,10).
            PixelPoint(2 * start_.x - collision.x, 2 * start_.y - collision.y)
        else start_

    bearing.set(start)

    val spot = MutablePixelPoint()

    // Moved horizontally?

    if (collision.y != lastReached.y) {
        //If a straight horizontal line to the lastReached point is blocked...

        spot.set(collision.x, lastReached.y)
        // If the tile at (collision.x, lastReached.y) blocks, x keeps its start value.
        if (area.getTile(spot).blocksLOS) {
            //Deny movement along axis
            // (meaning don't change the bearing in the blocked direction)
        } else {
            // Mirrors start across lastReached on x: lastReached.x 20 and start.x 10 give 30.
            bearing.set(lastReached.x - (start.x - lastReached.x), bearing.y)
        }
    }

    // Moved vertically?

    if (collision.x != lastReached.x) {
        //If a straight vertical line to the lastReached point is blocked...

        spot.set(lastReached.x, collision.y)
        // If the tile at (lastReached.x, collision.y) blocks, y keeps its start value.
        if (area.getTile(spot).blocksLOS) {
            //Deny movement along axis
            // (meaning don't change the bearing in the blocked direction)
        } else {
            // Mirrors start across lastReached on y, the same way as x above.
            bearing.set(bearing.x, lastReached.y - (start.y - lastReached.y))
        }
    }

    // If you intend to move horizontally and vertically (diagonally), and yet a diagonal
    // line you're in is blocked by at least one full tile, then you really did git in there
    // by a cardinal direction first.  Those two blocking tiles count.

    //"Here in the real world" the way this will play out in the final solution is based on whether
    //any part of the width of the bearer is blocked by the same collision tile. Thus, positions on a tile
    //would be blocked or not.

    //We also have to account for the rare case where, say in the direction SE, a creature has already made
    //it halfway to the SE tile and stops, meaning to end up in the SE tile, so that it yet lines up with a
    //bolt travelling E. Since the bolt travels through a blocked tile, it may look like it passes through the "corner".

    //To simplify detection code, we just say that when start == lastReached, the bearer was just standing there
    //and has supposedly moved along the bolt's bearing.

    //Do not include the case of barely brushing up against (or travelling along) a tile's edge.

    if (bearing.x != start.x && bearing.y != start.y)
        // When both axes were mirrored, the bearing reverts to start, so at most one axis changes.
        bearing.set(start)

    return bearing
}
