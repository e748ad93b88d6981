package solnofen.contexts.gameplay.entities.terrains.types

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.entities.getFirstEntityAt
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.terrains.createTerrain
import solnofen.contexts.gameplay.entities.types.EntityType1
import solnofen.contexts.gameplay.tiles.Tile
import solnofen.contexts.gameplay.tiles.Tiles

/**
 * Image names get the "terrain/" prefix, e.g. "chest" becomes "terrain/chest"; null stays null.
 */
open class TerrainType1(
   name: String,
   imageName: String?,
   override val isPassible: Boolean,
   frequency: Int,
   override val firesPlayerAtEvents: Boolean,
   override val isTrap: Boolean,
   override val avoidance: Int,
   override val isTalker: Boolean,
   override val isSeller: Boolean,
   override val isFixer: Boolean

) : EntityType1(name, imageName?.let { terrainTypeImagePath + imageName }, frequency), TerrainType {

   // Equality and hashing use only the name, so two types with the same name are treated as one.
   override fun equals(other: Any?) =
      other === this || other is TerrainType1 && other.name == name

   override fun hashCode() = name.hashCode()

   override fun createStockInstance(): Entity = createTerrain(this) // factory method

   // The gust of wind trap is barred from self-lit areas; every other type fits any area.
   override fun isValidForArea(area: Area) =
      this != TerrainTypes.gustOfWindTrap || !area.isSelfLit

   override fun isPresenceLocationValid(area: Area, location: PixelPoint): Boolean {

      // Allow no more than one terrain to be present at a pixel location.
      if (getFirstEntityAt(location, area.terrains) != null)
         return false

      val tile: Tile = area.getTile(location)

      // Ensure that chests appear only on room floor or plain floor tiles.
      if (this == TerrainTypes.chest
         && tile != Tiles.roomFloor
         && tile != Tiles.floor)

         return false

      // Traps allow only Tiles.floor, not room floor.
      if (isTrap) {
         // Ensure that traps appear only on open floor areas.
         if (tile != Tiles.floor)
            return false
      }
      else {
         // Ensure that other terrains don't appear on impassible tiles or blocked LOS.
         if (!tile.isPassible || tile.blocksLOS)
            return false
      }

      return true
   }

   // Registering in the constructor lists each type as soon as it is built; TerrainTypes members
   // register on first access to that object.
   init {
      determineSize()

      if (isTrap)
         trapTypes += this
      else
         nonTrapTypes += this

      terrainTypes += this
      // A repeated name replaces the map entry, but both types stay in the lists.
      nameToTerrainTypeMap[name] = this
   }

   companion object {

      // Default avoidance for terrain types that don't specify one.
      const val indestructible = -100
   }
}
