/*
 * Decides adjacency either by the gap between two entities' bounds or by whether a point falls
 * inside enlarged bounds.
 */
package solnofen.contexts.gameplay.entities.extensions.proximity

import solnofen.contexts.gameplay.areas.extensions.geometry.getEnlargedVersion
import solnofen.contexts.gameplay.areas.extensions.geometry.union
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelRectangle
import solnofen.contexts.gameplay.entities.Entity

fun Entity.isNextTo(entity: Entity): Boolean {
	if (area != entity.area) {
		return false
	}

	val entityBounds: PixelRectangle = entity.bounds
	val combinedBounds = bounds.union(entityBounds)
	// The union exceeds the summed widths by the horizontal gap, so gaps up to 6 pass: widths 10
	// and 10 with a union of 27 give 27 > 26, so not adjacent.
	return if (combinedBounds.width > bounds.width + entityBounds.width + 6) {
		false
	} else {
		combinedBounds.height <= bounds.height + entityBounds.height + 6
	}
}

fun Entity.isNextToLocation(location: PixelPoint): Boolean = bounds.getEnlargedVersion(2.75f).contains(location)
