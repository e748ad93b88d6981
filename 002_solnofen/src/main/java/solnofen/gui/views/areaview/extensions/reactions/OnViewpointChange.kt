/*
 * Reruns line-of-sight determination only when the viewpoint has moved to a different tile, judged
 * from its previous pixel coordinates.
 */
package solnofen.gui.views.areaview.extensions.reactions

import solnofen.contexts.gameplay.areas.extensions.geometry.asTileLocation
import solnofen.gui.views.areaview.AreaViewInternals
import solnofen.objectpools.pixelPointPool
import solnofen.objectpools.tilePointPool

internal fun AreaViewInternals.onViewpointChange(oldX: Int, oldY: Int) {
    val pixelLocation = pixelPointPool.supply()
    pixelLocation.set(oldX, oldY)

    // The old position is converted into a pooled tile point so that it can be compared with the
    // current viewpoint's tile.
    val tileLocation = tilePointPool.supply()
    pixelLocation.asTileLocation(tileLocation)

    val tileChanged =
        tileLocation != viewpoint.asTileLocation()

    // Both pooled points go back to their pools once the comparison is made.
    pixelPointPool.reclaim(pixelLocation)
    tilePointPool.reclaim(tileLocation)

    if (tileChanged) {
        // recalculate line-of-sight statuses
        ::losDeterminer.get().determineStatuses()
    }
}
