package solnofen.contexts.areafileloading.domain.model.functions

import solnofen.contexts.areafileloading.domain.model.Area
import solnofen.contexts.areafileloading.domain.model.AreaData
import solnofen.contexts.areafileloading.domain.model.AreaSize
import solnofen.contexts.areafileloading.domain.model.Entity
import solnofen.contexts.areafileloading.domain.model.EntityKind
import solnofen.contexts.areafileloading.domain.model.EntityRecord
import solnofen.contexts.areafileloading.domain.model.PixelPoint
import solnofen.contexts.areafileloading.domain.model.Tile

/**
 * Load the area data from the provided file name, using the provided loading
 * function.
 *
 * @param fileName The name of the file to use to load the area.
 * @param loader The function that can load the raw area data from
 * the file.
 * @return A newly created area.
 */
fun loadArea(
    fileName: String,
    loader: (String) -> AreaData
): Area {
    val areaData = loader(fileName)
    val area = Area(AreaSize(areaData.width, areaData.height))
    with(areaData) {
        for (x in 0 until width) {
            for (y in 0 until height) {
                // Tiles are stored row by row, so with width 10 the tile at (3, 2) is index 23. A
                // blank cell becomes -1.
                val tile = Tile(tiles[x + (y * width)] - 1) // Tiled uses zero as blank, so it will be minus one from our values
                area.setTile(x, y, tile)
            }
        }
    }

    // Any record whose type is not one of the three below stops the whole load with an exception.
    areaData.entityRecords.forEach { entityRecord: EntityRecord ->
        val entityKind = when (entityRecord.type) {
            "talkerBeing" -> EntityKind.TALKER_BEING
            "monster" -> EntityKind.MONSTER
            "terrain" -> EntityKind.TERRAIN
            else -> throw Exception("Unknown entity kind [${entityRecord.type}] when loading area data")
        }
        val entity = Entity(entityKind, entityRecord.name)
        // Each position is shifted 16 pixels right and down, so (32, 64) becomes (48, 80).
        entity.location = PixelPoint(entityRecord.x + 16, entityRecord.y + 16)
        area.addEntity(entity)
    }

    return area
}
