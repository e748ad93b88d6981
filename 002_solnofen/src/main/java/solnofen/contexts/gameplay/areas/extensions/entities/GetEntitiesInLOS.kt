package solnofen.contexts.gameplay.areas.extensions.entities

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.geometry.isDistanceAtMost
import solnofen.contexts.gameplay.areas.extensions.visibility.canSeeExt
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.Entity

/**
 * @return Those of the given entities that can be seen from the given location.
 */
fun <E : Entity> Area.getEntitiesInLOS(location: PixelPoint, entities: List<E>): List<E> =
    entities.filter { canSeeExt(location, it.location).canSee }

/**
 * @return Those of the given entities that are within the given range of the given location,
 * and can be seen from it.
 */
fun <E : Entity> Area.getEntitiesInLOSAndRange(location: PixelPoint, range: PixelDistance, entities: List<E>): List<E> =
    entities.filter { isDistanceAtMost(location, it.location, range) && canSeeExt(location, it.location).canSee }
