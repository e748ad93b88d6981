/*
 * Builds this gameplay area from a loaded area description. It sizes the area first, then fills
 * every tile position in the width-by-height grid, then creates and places the listed entities. A
 * tile id missing from the tile map falls back to floor. An entity whose type name is missing from
 * its kind's type map is skipped without error.
 */
package solnofen.contexts.gameplay.areas.extensions.loading

import java.awt.Dimension

import solnofen.contexts.areafileloading.domain.model.EntityKind
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.contexts.gameplay.entities.beings.monsters.createMonster
import solnofen.contexts.gameplay.entities.beings.monsters.types.nameToMonsterTypeMap
import solnofen.contexts.gameplay.entities.beings.talkerBeings.createTalkerBeing
import solnofen.contexts.gameplay.entities.beings.talkerBeings.types.nameToTalkerBeingTypeMap
import solnofen.contexts.gameplay.entities.terrains.createTerrain
import solnofen.contexts.gameplay.entities.terrains.types.nameToTerrainTypeMap
import solnofen.contexts.gameplay.tiles.Tile
import solnofen.contexts.gameplay.tiles.Tiles

/**
 * This can be used to initialize all relevant elements of this [Area]
 * based upon the given [area].
 */
fun Area.subsumeArea(area: solnofen.contexts.areafileloading.domain.model.Area) {
    val (width, height) = area.size
    // Called before any tile or entity is set, so sizing happens first.
    this.onSizeDetermined(Dimension(width, height))

    for (x in 0 until width) {
        for (y in 0 until height) {
            // A lookup miss yields null here, which is replaced by Tiles.floor when the tile is
            // set.
            val tile = Tile.idToTileMap[
                area.getTile(x, y).id
            ]
            val point =
                TilePoint(x, y)
            setTile(point, tile ?: Tiles.floor)
        }
    }

    area.immutableEntities.forEach {
        // For any kind, an unknown typeName gives null, and that entity is then dropped by the
        // null check below.
        val entity =
            when(it.kind) {
                EntityKind.TERRAIN ->
                    nameToTerrainTypeMap[it.typeName]?.let { type ->
                        createTerrain(type)
                    }
                EntityKind.TALKER_BEING ->
                    nameToTalkerBeingTypeMap[it.typeName]?.let { type ->
                        createTalkerBeing(type)
                    }
                EntityKind.MONSTER ->
                    nameToMonsterTypeMap[it.typeName]?.let { type ->
                        createMonster(type)
                    }
            }
        entity?.let { entityNonnull ->
            addEntity(entityNonnull, it.location.toPixelPoint(), false)
        }
    }
}

/**
 * Copies x and y from the loader's point type into a gameplay PixelPoint.
 */
private fun solnofen.contexts.areafileloading.domain.model.PixelPoint.toPixelPoint() =
    PixelPoint(x, y)
