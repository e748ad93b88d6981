/*
 * Decides whether a pixel box centred on a point can be occupied by running checks in order:
 * sampled tiles under the box, other beings, harmful terrain, then impassible terrain. The first
 * check that fails returns the cleared result early. A second helper tells whether a tile
 * rectangle and the one-tile ring around it are all impassible.
 */
package solnofen.contexts.gameplay.areas.extensions.passibility

import kotlin.math.max
import kotlin.math.min

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.entities.getFirstEntityInRectangle
import solnofen.contexts.gameplay.areas.extensions.entities.getFirstHarmfulTerrainInRectangle
import solnofen.contexts.gameplay.areas.extensions.entities.getFirstImpassibleTerrainInRectangle
import solnofen.contexts.gameplay.areas.geometry.MutableTilePoint
import solnofen.contexts.gameplay.areas.geometry.PixelDimensions
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TileRectangle
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.objectpools.pixelPointPool

fun Area.isRectanglePassible(location:PixelPoint, size:PixelDimensions,
                             movementType:MovementType, checkForBeing:Boolean,
                             forEntity:Entity?, forEntity2:Entity?,
                             checkForHarmfulTerrains:Boolean)
  :IsRectanglePassibleResult
{
  val result=IsRectanglePassibleResult().apply { init() }

  val test=pixelPointPool.supply()
  // location is the centre, so half the size is taken off to reach the corner: x 100 with width 40
  // starts at 80.
  val upperLeftX=location.x-size.width/2
  val upperLeftY=location.y-size.height/2
  run {
    // step at most 32 pixels at a time, always ending on the last pixel of each side
    var i=0; while(i<size.width) {
      var j=0; while(j<size.height) {
        test.set(upperLeftX+i,upperLeftY+j)
        val testTile=this.getTile(test)
        // The pooled point must be reclaimed before every exit, and because run is inline this
        // return leaves the whole function.
        if(!testTile.isPassible(movementType)) { pixelPointPool.reclaim(test); return result }

        j+=max(1,min(size.height-j-1,32))
      }

      // For width 70 the columns tested are 0, 32, 64 and 69, after which the step of 1 ends the
      // loop.
      i+=max(1,min(size.width-i-1,32))
    }
  }
  pixelPointPool.reclaim(test)

  if(checkForBeing) {
    val firstEntityInRectangle=getFirstEntityInRectangle<Entity>(
        location,size,this@isRectanglePassible.beings,
        ignore=forEntity,ignore2=forEntity2
    )
    if(firstEntityInRectangle!=null) return result
  }

  if(checkForHarmfulTerrains) {
    // When harmful terrains are checked, forEntity must be a Monster for this cast.
    val firstHarmfulTerrain=getFirstHarmfulTerrainInRectangle(
        location,size,
        forEntity as Monster
    )
    // Harmful terrain sets harmful but leaves passible false.
    if(firstHarmfulTerrain!=null) { result.harmful=true; return result }
  }

  val firstImpassibleTerrain=this@isRectanglePassible
      .getFirstImpassibleTerrainInRectangle(location,size,movementType)
  if(firstImpassibleTerrain!=null) return result

  result.passible=true
  return result
}
internal fun Area.isRectanglePlusBoundaryAllImpassible(rectangle:TileRectangle):Boolean {
  val location=MutableTilePoint()
  // Runs one tile past each side, so x 2 with width 3 scans columns 1 to 5.
  var i= rectangle.x-1; while(i<=rectangle.x+rectangle.width) {
    var j= rectangle.y-1; while(j<=rectangle.y+rectangle.height) {
      location.set(i,j)
      val tile=this.getTile(location)
      if(tile.isPassible) return false

      ++j
    }

    ++i
  }
  return true
}
