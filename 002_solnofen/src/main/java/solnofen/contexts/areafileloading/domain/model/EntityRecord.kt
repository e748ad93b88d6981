/*
 * One entity's name, type, id and x, y position from area data.
 */
package solnofen.contexts.areafileloading.domain.model

data class EntityRecord(
    val name: String,
    val type: String,
    val id: Int,
    val x: Int,
    val y: Int
)
