package solnofen.contexts.dungeongeneration.domain.model

/** A unit step on the dungeon's tile grid. */
data class Direction(val x: Int, val y: Int)
