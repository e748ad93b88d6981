package solnofen.contexts.gameplay.entities.beings.monsters

import java.io.Serializable

import solnofen.contexts.gameplay.areas.extensions.geometry.isDistanceAtMost
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint

/**
 * A monster's movement context's test of whether two points are at most a distance apart;
 * a named object, so that it is saved with the game.
 */
internal object Monster1MovementContextClosure4 :
    (
        solnofen.contexts.beingmovement.domain.model.PixelPoint,
        solnofen.contexts.beingmovement.domain.model.PixelPoint,
        solnofen.contexts.beingmovement.domain.model.PixelDistance
    ) -> Boolean, Serializable {
    override operator fun invoke(
        p1: solnofen.contexts.beingmovement.domain.model.PixelPoint,
        p2: solnofen.contexts.beingmovement.domain.model.PixelPoint,
        atMost: solnofen.contexts.beingmovement.domain.model.PixelDistance
    ): Boolean =
        isDistanceAtMost(p1 as PixelPoint, p2 as PixelPoint, atMost as PixelDistance)
}
