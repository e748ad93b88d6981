/*
 * Detects whether the area's light sources were added or removed, started or stopped emitting, or
 * moved to another tile, by comparing them with a caller-owned list of recorded tile locations. On
 * any difference it reruns lit-status determination and rewrites that list in place, so the caller
 * must pass the same list on every call.
 */
package solnofen.gui.views.areaview.extensions.lighting

import solnofen.contexts.gameplay.areas.extensions.geometry.asTileLocation
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.gui.views.areaview.AreaViewInternals
import solnofen.objectpools.tilePointPool

internal fun AreaViewInternals.checkForLightSourcesChange(
    lightSourceLocations: ArrayList<TilePoint?>
) {
    val area = ::area.get() ?: return

    val sources = area.lightSources.toTypedArray()
    var changed = false

    // A count mismatch already means a change, and it also keeps the index lookup below within
    // bounds.
    if (lightSourceLocations.size != sources.size) {
        changed = true
    }

    if (!changed) {
        // One pooled point is reused for every source and must be reclaimed once the scan ends.
        val tileLocation = tilePointPool.supply()

        // stop at the first source whose state differs from the recorded one
        var index = 0
        sources.firstOrNull { source ->
            (source.location as PixelPoint).asTileLocation(tileLocation)

            // A null entry marks a source that was not emitting, so a source that still does not
            // emit counts as unchanged wherever it now is.
            val oldLocation = lightSourceLocations[index]
            if ((oldLocation == null && source.isEmittingLight) ||
                (oldLocation != null && !source.isEmittingLight) ||
                (oldLocation != null && tileLocation != oldLocation)) {
                changed = true
                true
            } else {
                index++
                false
            }
        }

        tilePointPool.reclaim(tileLocation)
    }

    if (changed) {
        ::litDeterminer.get().determineStatuses()

        // The list is rebuilt in source order so that indexes line up on the next call.
        lightSourceLocations.clear()
        sources.forEach { source ->
            lightSourceLocations.add(
                if (source.isEmittingLight)
                    (source.location as PixelPoint).asTileLocation()
                else
                    null)
        }
    }
}
