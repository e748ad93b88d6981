/*
 * Mutable pixel distance shared with four domain contexts and convertible from a TileDistance.
 */
package solnofen.contexts.gameplay.areas.geometry

import java.io.Serializable

class PixelDistance(
        override var distance: Int) :
        Serializable,
        solnofen.contexts.arealighting.domain.model.PixelDistance, // arealighting context
        solnofen.contexts.lineofsightblocking.domain.model.PixelDistance,
        solnofen.contexts.pathfinding.domain.model.PixelDistance, // pathfinding context
        solnofen.contexts.beingmovement.domain.model.PixelDistance {

    constructor(): this(0)
    /**
     * Scales by 32, so 3 tiles become 96 pixels.
     */
    constructor(tileDistance: TileDistance): this(tileDistance.distance * 32)

    override fun toString(): String {
        return distance.toString()
    }

    companion object {
        /**
         * A single shared, reassignable instance whose distance is itself a var, so a change
         * reaches every reader.
         */
        var maxValue = PixelDistance(Int.MAX_VALUE)
    }
}
