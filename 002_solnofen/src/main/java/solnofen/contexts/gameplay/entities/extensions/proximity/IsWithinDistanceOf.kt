/*
 * Tests whether an entity's location is within a given distance of a point, counting a point
 * exactly at that distance as within.
 */
package solnofen.contexts.gameplay.entities.extensions.proximity

import solnofen.contexts.gameplay.areas.extensions.geometry.isDistanceAtMost
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.Entity

fun Entity.isWithinDistanceOf(of: PixelPoint, distance: PixelDistance): Boolean =
	location.isDistanceAtMost(of, distance)
