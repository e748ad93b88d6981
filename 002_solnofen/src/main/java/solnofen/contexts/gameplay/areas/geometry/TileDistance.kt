/*
 * Mutable tile distance. From pixels it divides by 32 and truncates, so 70 pixels give 2 tiles.
 */
package solnofen.contexts.gameplay.areas.geometry

import java.io.Serializable

class TileDistance(
        override var distance: Int) :
        Serializable,
        solnofen.contexts.pathfinding.domain.model.TileDistance,
        solnofen.contexts.beingmovement.domain.model.TileDistance {

    constructor(pixelDistance: PixelDistance): this(pixelDistance.distance / 32)
}
