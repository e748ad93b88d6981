/*
 * Lets an unseen terrain serve as a light source that never switches off; only its radius can
 * change.
 */
package solnofen.contexts.gameplay.entities.terrains.specializations

import solnofen.contexts.arealighting.domain.model.LightSource
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.terrains.Terrain1

/**
 * An unseen terrain that lights the area around it.
 */
open class TempLightSource : Terrain1(), LightSource {

    /**
     * Starts at one tile, converted to pixels; being a var, it can be widened or narrowed later.
     */
    override var lightRadius = PixelDistance(TileDistance(1))

    override val isEmittingLight = true
}
