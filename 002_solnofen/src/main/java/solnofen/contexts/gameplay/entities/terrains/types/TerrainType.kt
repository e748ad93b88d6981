package solnofen.contexts.gameplay.entities.terrains.types

import solnofen.contexts.gameplay.entities.types.EntityType

/**
 * Specifies metadata for a terrain.
 */
interface TerrainType : EntityType {

   // Indicates whether a being can walk over the terrain or it acts as a wall.
   val isPassible: Boolean

   val firesPlayerAtEvents: Boolean

   // Indicates whether the terrain is a trap.
   val isTrap: Boolean

   /**
    * Defaults to TerrainType1.indestructible (-100) when not given.
    */
   val avoidance: Int
   /**
    * Talker, seller and fixer default to false in createTerrainType.
    */
   val isTalker: Boolean
   val isSeller: Boolean

   val isFixer: Boolean
}
