/*
 * Callback for each new room or hallway, with its source space and doorway when one exists.
 */
package solnofen.contexts.dungeongeneration.domain.model

interface DungeonListener
{
    fun onSpaceCreated(
        dungeon: Dungeon,
        space: TileRectangle,
        fromSpace: TileRectangle?,
        doorway: TilePoint?,
        isDoorwayVertical: Boolean
    )
}
