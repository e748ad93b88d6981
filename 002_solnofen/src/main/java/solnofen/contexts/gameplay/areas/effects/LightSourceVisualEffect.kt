/*
 * A visual effect that also acts as a light source, always emitting light within the given pixel
 * radius.
 */
package solnofen.contexts.gameplay.areas.effects

import solnofen.contexts.arealighting.domain.model.LightSource
import solnofen.contexts.gameplay.areas.geometry.PixelDistance

class LightSourceVisualEffect(imageName: String?, override val lightRadius: PixelDistance) : VisualEffect1(imageName), LightSource {
    override val isEmittingLight: Boolean
        get() = true
}
