package solnofen.contexts.areafileloading.services

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

import solnofen.contexts.areafileloading.domain.model.AreaData
import solnofen.contexts.areafileloading.domain.model.EntityRecord

/**
 * Load the area data from the Tiled file with the provided file name.
 *
 * @param fileName The name of the file from which to load the area data. This
 * ought to be a file in Tiled's "Export As..." .json format.
 * @return A fully loaded AreaData.
 */
fun loadAreaDataFromTiledFile(fileName: String): AreaData {
    val fullFileName = "areas/$fileName.json"
    // The file is looked up on the classpath through the system class loader, not on the file
    // system.
    val areaJson = ClassLoader.getSystemResource(fullFileName)?.readBytes()?.toString(Charsets.UTF_8) ?: throw Exception("Could not load map data from file $fullFileName")
    val module = SerializersModule {
        polymorphic(Layer::class) {
            subclass(TileLayer::class)
            subclass(ObjectGroup::class)
        }
    }
    // Unknown keys are ignored so that extra fields in the file do not fail the decode.
    val json = Json { ignoreUnknownKeys = true; serializersModule = module }
    val jsonElement = json.parseToJsonElement(areaJson)
    val tiledMapData = json.decodeFromJsonElement(TiledMap.serializer(), jsonElement)
    // Only the first tile layer and the first object group are read. If either is missing, first
    // throws NoSuchElementException.
    val tileLayer = tiledMapData.layers.first { it is TileLayer } as TileLayer
    val tileLayerData = tileLayer.data
    val objectGroup = tiledMapData.layers.first { it is ObjectGroup } as ObjectGroup
    val entities = objectGroup
        .objects
        .map { tiledObject ->
            EntityRecord(
                tiledObject.name,
                tiledObject.type,
                tiledObject.id,
                tiledObject.x,
                tiledObject.y
            )
        }

    return AreaData(
        tiledMapData.width,
        tiledMapData.height,
        tileLayerData,
        entities
    )
}
