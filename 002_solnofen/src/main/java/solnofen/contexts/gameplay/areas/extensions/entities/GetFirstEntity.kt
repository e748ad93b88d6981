package solnofen.contexts.gameplay.areas.extensions.entities

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.PixelDimensions
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.extensions.proximity.contains
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.objectpools.pixelRectanglePool

/**
 * Retrieves the first entity at the position provided.
 *
 * @param location Location to check.
 * @param entities Collection of entities to search.
 * @param predicate If specified, only entities satisfying it are considered.
 * @param ignore If specified, this entity is ignored -- presumably one standing at the location.
 *
 * @return Entity at the location, if any.
 */
fun <E : Entity> getFirstEntityAt(
  location: PixelPoint,
  entities: List<E>,
  predicate: ((e: Entity) -> Boolean)? = null,
  ignore: E? = null
): E? =
  entities.firstOrNull { entity ->
    entity != ignore && (predicate == null || predicate(entity)) && location in entity
  }

/**
 * Retrieves the first entity intersecting a rectangle of specified location/size.
 *
 * @param location Location to check.
 * @param size Size of rectangle centered on location.
 * @param entities Collection of entities to search.
 * @param predicate If specified, only entities satisfying it are considered.
 * @param ignore If specified, this entity is ignored -- presumably one standing at the location.
 * @param ignore2 If specified, this entity also is ignored.
 *
 * @return Entity intersecting the rectangle, if any.
 */
fun <E : Entity> getFirstEntityInRectangle(
  location: PixelPoint,
  size: PixelDimensions,
  entities: List<E>,
  predicate: ((e: Entity) -> Boolean)? = null,
  ignore: E? = null,
  ignore2: E? = null
): E? {
  // Borrowed from the shared pool and reclaimed below, so the result is held in a local rather
  // than returned from inside the search.
  val rectangle = pixelRectanglePool.supply()

  // Centers the rectangle on location: location (100, 80) with size 32x16 gives top-left (84, 72).
  rectangle.setLocation(location.x - size.width / 2, location.y - size.height / 2)
  rectangle.setSize(size)

  val result =
    entities.firstOrNull { entity ->
      (entity != ignore) && (entity != ignore2) && (predicate == null || predicate(entity)) && rectangle.intersects(entity.impassibleBounds)
    }

  pixelRectanglePool.reclaim(rectangle)

  return result
}

/**
 * Returns the first terrain in list order that blocks the given movement type. The predicate
 * receives an Entity, hence the cast to Terrain.
 */
fun Area.getFirstImpassibleTerrainInRectangle(
  location: PixelPoint,
  size: PixelDimensions,
  movementType: MovementType
): Terrain? =
  getFirstEntityInRectangle(location, size, terrains, predicate = { !(it as Terrain).isPassible(movementType) })

/**
 * Returns the first terrain in list order that would harm the given monster.
 */
fun Area.getFirstHarmfulTerrainInRectangle(
  location: PixelPoint,
  size: PixelDimensions,
  toMonster: Monster
): Terrain? =
  getFirstEntityInRectangle(location, size, terrains, predicate = { (it as Terrain).isHarmfulTo(toMonster) })
