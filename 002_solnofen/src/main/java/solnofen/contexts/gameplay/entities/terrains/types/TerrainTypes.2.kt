package solnofen.contexts.gameplay.entities.terrains.types

/** The terrain types. */
val terrainTypes: MutableList<TerrainType> = mutableListOf()

/** Maps names to the corresponding terrain types. */
val nameToTerrainTypeMap = hashMapOf<String, TerrainType>()

/** All trap terrain types. */
val trapTypes: MutableList<TerrainType> = mutableListOf()

/** All non-trap terrain types. */
val nonTrapTypes: MutableList<TerrainType> = mutableListOf()
