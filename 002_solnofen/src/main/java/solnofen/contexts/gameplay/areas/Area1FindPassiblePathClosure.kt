/*
 * Adapts a pathfinding result to the being-movement result type and copies both flags when it is
 * built. The path is cast unchecked, so its points must really be being-movement PixelPoints, or
 * reads of them fail later.
 */
package solnofen.contexts.gameplay.areas

import java.util.ArrayDeque

import solnofen.contexts.beingmovement.domain.model.FindPassiblePathResult
import solnofen.contexts.beingmovement.domain.model.PixelPoint
import solnofen.contexts.pathfinding.domain.model.functions.FindPassiblePathResult as PathfindingFindPassiblePathResult

class Area1FindPassiblePathClosure internal constructor(
        private val result: PathfindingFindPassiblePathResult) : FindPassiblePathResult {

    override val bestPathReturned: Boolean = result.bestPathReturned

    override val foundHarm: Boolean = result.foundHarm

    @Suppress("UNCHECKED_CAST")
    override val path: ArrayDeque<PixelPoint>? = result.path as ArrayDeque<PixelPoint>?
}
