/*
 * Abstracts a map for lighting: tile lookup, line-of-sight tests, light sources and a self-lit
 * flag.
 */
package solnofen.contexts.arealighting.domain.model

interface Area {
    fun getTile(at: PixelPoint): Tile
    fun canSee(from: PixelPoint, to: PixelPoint): Boolean
    fun considerLightSourceFirst(lightSource: LightSource)
    val lightSources: List<LightSource>
    val isSelfLit: Boolean
}
