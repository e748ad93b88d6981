/*
 * Declares the built-in terrain types and the global lists they register into. Each
 * createTerrainType call runs TerrainType1's init, so the lists and name map hold these types, in
 * declaration order, only after the TerrainTypes object is first accessed.
 */
package solnofen.contexts.gameplay.entities.terrains.types

object TerrainTypes {

   /**
    * Arguments are name, image name, passability, frequency, firesPlayerAtEvents, isTrap and
    * optional avoidance; a null image name leaves the type with no image path.
    */
   val monsterActivator = createTerrainType("monster activator", null, true, 0, false, false)
   val eventMarker = createTerrainType("event marker", null, true, 0, false, false)
   val tempLightSource = createTerrainType("", null, true, 0, false, false)
   val summoner = createTerrainType("summoner", null, true, 0, false, false)
   val chest = createTerrainType("chest", "chest", true, 1, false, false, 6)
   val rocks = createTerrainType("rocks", "rocks", false, 0, false, false)
   val bush = createTerrainType("bush", "bush", true, 0, false, false, 14)
   val table = createTerrainType("table", "table", false, 0, false, false, 14)
   val altar = createTerrainType("altar", "altar", false, 0, false, false, 8)
   val crate = createTerrainType("crate", "crate", false, 0, false, false, 10)
   val tallTree = createTerrainType("tall tree", "tallTree", false, 0, false, false, 6)
   val throne = createTerrainType("throne", "throne", true, 0, false, false)
   val pillar = createTerrainType("pillar", "pillar", false, 0, false, false, -10)
   val kiln = createTerrainType("kiln", "kiln", false, 0, false, false, 5)
   val bones = createTerrainType("bones", "bones", true, 0, false, false, 4)

   /**
    * Only these two have isTrap true, so only they go into trapTypes and may be placed only on
    * Tiles.floor; the gust of wind trap is also invalid in self-lit areas.
    */
   val damageTrap = createTerrainType("damage trap", null, true, 6, false, true)
   val gustOfWindTrap = createTerrainType("gust of wind trap", null, true, 3, false, true)
}

/** The terrain types. */
val terrainTypes: MutableList<TerrainType> = mutableListOf()

/** Maps names to the corresponding terrain types. */
val nameToTerrainTypeMap = hashMapOf<String, TerrainType>()

/** All trap terrain types. */
val trapTypes: MutableList<TerrainType> = mutableListOf()

/** All non-trap terrain types. */
val nonTrapTypes: MutableList<TerrainType> = mutableListOf()
