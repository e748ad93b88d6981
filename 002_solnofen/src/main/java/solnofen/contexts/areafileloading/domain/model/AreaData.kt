/*
 * Raw area contents: tile dimensions, a flat tile-id array and entity records.
 */
package solnofen.contexts.areafileloading.domain.model

data class AreaData(
    val width: Int,
    val height: Int,
    val tiles: IntArray,
    val entityRecords: List<EntityRecord>
)
