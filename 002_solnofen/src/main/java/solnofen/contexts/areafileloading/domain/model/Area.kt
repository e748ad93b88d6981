/*
 * Holds an area's tile grid and its entity list; the summary counts entities of each kind on every
 * read.
 */
package solnofen.contexts.areafileloading.domain.model

class Area(val size: AreaSize) {
    /**
     * Indexed [x][y], column first; every cell holds Tile(0) until setTile replaces it, and x
     * outside width or y outside height throws.
     */
    private val tiles = Array(size.width) { Array(size.height) {
        Tile(0)
    } }
    private val entities = mutableListOf<Entity>()
    /**
     * Returns the same backing list typed read-only, so later addEntity calls show through.
     */
    val immutableEntities: List<Entity>
        get() = entities

    fun getTile(x: Int, y: Int): Tile = tiles[x][y]
    fun setTile(x: Int, y: Int, tile: Tile) { tiles[x][y] = tile }

    fun addEntity(entity: Entity): Boolean = entities.add(entity)

    val summary: String
        get() {
            val terrainCount = entities.count { it.kind == EntityKind.TERRAIN }
            val talkerBeingCount = entities.count { it.kind == EntityKind.TALKER_BEING }
            val monsterCount = entities.count { it.kind == EntityKind.MONSTER }
            return "Area(${size.width}x${size.height} tiles, $terrainCount terrains, $talkerBeingCount talker-beings, $monsterCount monsters)"
        }
}
