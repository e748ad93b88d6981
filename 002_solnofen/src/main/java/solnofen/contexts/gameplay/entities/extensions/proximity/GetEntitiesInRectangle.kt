/*
 * Selects entities whose impassible bounds intersect a search rectangle centred on a point,
 * skipping up to two entities matched by identity and any that the predicate rejects.
 */
package solnofen.contexts.gameplay.entities.extensions.proximity

import solnofen.contexts.gameplay.areas.geometry.MutablePixelRectangle
import solnofen.contexts.gameplay.areas.geometry.PixelDimensions
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.Entity

fun <E : Entity> List<E>.getEntitiesInRectangle(
		location: PixelPoint,
		size: PixelDimensions,
		predicate: ((Entity) -> Boolean)? = null,
		ignore: E? = null,
		ignore2: E? = null): List<E> {
	// the search rectangle is centered on the given location
	val searchRectangle = MutablePixelRectangle()
	// For a search 10 wide at x = 100, the rectangle spans 95 to 105.
	searchRectangle.setLocation(location.x - size.width / 2, location.y - size.height / 2)
	searchRectangle.setSize(size)

	return filter { entity ->
		if (entity === ignore || entity === ignore2) {
			false
		} else if (predicate != null && !predicate.invoke(entity)) {
			false
		} else searchRectangle.intersects(entity.impassibleBounds)
	}
}
