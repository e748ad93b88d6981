/*
 * Forwards a gameplay Area's path search to the pathfinding context. It casts the area to that
 * context's Area, converts the movement type and passes the other arguments through as they are.
 * It also supplies two callbacks: one answers whether a distance is at most a bound, and the other
 * yields a squared distance, both computed by the gameplay geometry helpers.
 */
package solnofen.contexts.gameplay.areas.extensions.pathfinding

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.geometry.getSquaredDistance
import solnofen.contexts.gameplay.areas.extensions.geometry.isDistanceAtMost
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.pathfinding.domain.model.functions.FindPassiblePathResult
import solnofen.contexts.pathfinding.domain.model.functions.findPassiblePath as findPassiblePathPF
import solnofen.contexts.pathfinding.domain.model.Area as PathfindingArea

/**
 * The pathfinding result is returned unchanged, and maxLength is in tiles while the callbacks work
 * in pixels.
 */
fun Area.findPassiblePath(from_:PixelPoint?, to_:PixelPoint, movingEntity:Entity, goalEntity:Entity?,
                          maxLength:TileDistance, movementType:MovementType,
                          shouldFindBestPath:Boolean, checkForHarmfulTerrains:Boolean)
  :FindPassiblePathResult
{
  // the pathfinding context hands back its own point and distance types, which are gameplay ones here
  return (this as PathfindingArea).findPassiblePathPF(
      from_,
      to_,
      movingEntity,
      goalEntity,
      maxLength,
      movementType.toPFMovementType(),
      shouldFindBestPath,
      checkForHarmfulTerrains,
      { to, atMost -> isDistanceAtMost(this as PixelPoint, to as PixelPoint, atMost as PixelDistance) },
      { from, to, use -> getSquaredDistance(from as PixelPoint, to as PixelPoint, use as PixelDistance) }
  )
}
