/*
 * Open base for area entities; reading location before assignment throws.
 */
package solnofen.contexts.areafileloading.domain.model

open class Entity(
    val kind: EntityKind,
    val typeName: String
) {
    lateinit var location: PixelPoint
}
