/*
 * Filters a list of entities to those whose location lies within the given distance of a point,
 * inclusive, keeping the list's order and element type.
 */
package solnofen.contexts.gameplay.entities.extensions.proximity

import solnofen.contexts.gameplay.areas.extensions.geometry.isDistanceAtMost
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.Entity

fun <E : Entity> List<E>.getEntitiesInRange(location: PixelPoint, range: PixelDistance): List<E> {
	return filter { entity -> location.isDistanceAtMost(entity.location, range) }
}
