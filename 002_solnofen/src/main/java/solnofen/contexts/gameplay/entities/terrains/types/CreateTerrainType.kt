/*
 * Builds a TerrainType1, whose constructor also registers it in the terrain type lists and name
 * map, so each call adds a type.
 */
package solnofen.contexts.gameplay.entities.terrains.types

/**
 * Avoidance defaults to indestructible (-100), and the talker, seller and fixer flags default to
 * false.
 */
fun createTerrainType(
   name: String,
   imageName: String?,
   isPassible: Boolean,
   frequency: Int,
   firesPlayerAtEvents: Boolean,
   isTrap: Boolean,
   avoidance: Int = TerrainType1.indestructible,
   isTalker: Boolean = false,
   isSeller: Boolean = false,
   isFixer: Boolean = false

): TerrainType =

   TerrainType1(
      name,
      imageName,
      isPassible,
      frequency,
      firesPlayerAtEvents,
      isTrap,
      avoidance,
      isTalker,
      isSeller,
      isFixer
   )
