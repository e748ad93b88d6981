package solnofen.contexts.pathfinding.domain.model.functions

import java.util.ArrayDeque

import solnofen.contexts.pathfinding.domain.model.PixelPoint

/** What the step search found: a path to the goal, or else the path to the location nearest to it. */
internal class FindPathResult(val path: ArrayDeque<PixelPoint>?, val bestPath: ArrayDeque<PixelPoint>?)
