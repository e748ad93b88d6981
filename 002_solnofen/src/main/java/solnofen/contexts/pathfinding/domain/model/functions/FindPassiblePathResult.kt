/*
 * Carries a search outcome: the path or null, a harmful-terrain flag, and whether the path is only
 * a fallback.
 */
package solnofen.contexts.pathfinding.domain.model.functions

import java.util.ArrayDeque

import solnofen.contexts.pathfinding.domain.model.PixelPoint

class FindPassiblePathResult(val path: ArrayDeque<PixelPoint>?,
                             val foundHarm: Boolean = false,
                             val bestPathReturned: Boolean = false)
