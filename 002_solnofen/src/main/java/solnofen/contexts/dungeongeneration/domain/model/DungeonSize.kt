package solnofen.contexts.dungeongeneration.domain.model

/**
 * Defines the size of a dungeon in integer grid units
 */
data class DungeonSize(
    val width: Int,
    val height: Int
)
