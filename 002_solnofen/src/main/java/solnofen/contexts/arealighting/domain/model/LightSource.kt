package solnofen.contexts.arealighting.domain.model

interface LightSource {
    fun getLocation(): PixelPoint
    fun getLightRadius(): PixelDistance
    fun isEmittingLight(): Boolean
}
