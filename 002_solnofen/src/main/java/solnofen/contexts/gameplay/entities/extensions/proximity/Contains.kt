/*
 * Lets `point in entity` test whether a point lies within the entity's bounds.
 */
package solnofen.contexts.gameplay.entities.extensions.proximity

import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.Entity

operator fun Entity.contains(location: PixelPoint): Boolean {
	return this.bounds.contains(location)
}
