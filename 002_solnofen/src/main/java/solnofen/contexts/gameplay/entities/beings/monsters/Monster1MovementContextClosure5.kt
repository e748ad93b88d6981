package solnofen.contexts.gameplay.entities.beings.monsters

import java.io.Serializable
import java.util.ArrayDeque

import solnofen.objectpools.pfPathDequePool
import solnofen.objectpools.pfPixelPointPool

/**
 * A monster's movement context's return of a finished path, and of its points, to the pools
 * they came from; a named object, so that it is saved with the game.
 */
internal object Monster1MovementContextClosure5 :
    (ArrayDeque<solnofen.contexts.beingmovement.domain.model.PixelPoint>) -> Unit, Serializable {
    override operator fun invoke(path: ArrayDeque<solnofen.contexts.beingmovement.domain.model.PixelPoint>) {
        path.forEach { pfPixelPointPool.reclaim(it as solnofen.contexts.pathfinding.domain.model.MutablePixelPoint) }
        path.clear()
        @Suppress("UNCHECKED_CAST")
        pfPathDequePool.reclaim(path as ArrayDeque<solnofen.contexts.pathfinding.domain.model.PixelPoint>)
    }
}
