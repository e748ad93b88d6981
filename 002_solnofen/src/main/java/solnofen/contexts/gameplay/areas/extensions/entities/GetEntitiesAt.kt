package solnofen.contexts.gameplay.areas.extensions.entities

import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.extensions.proximity.contains

/**
 * @return Those of the given entities whose bounds contain this location.
 */
fun <E : Entity> PixelPoint.getEntitiesAt(entities: List<E>): List<E> =
    entities.filter { this in it }
