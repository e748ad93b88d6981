/*
 * Adapts dungeon-generation callbacks to the adjacency graph. Each created space, its parent and
 * its doorway are converted from tiles to pixels and passed on, together with a flag for whether
 * the doorway tile holds a door.
 */
package solnofen.contexts.adjacencygraphcreation.adapters

import solnofen.contexts.adjacencygraphcreation.domain.model.AdjacencyGraph
import solnofen.contexts.dungeongeneration.domain.model.Dungeon
import solnofen.contexts.dungeongeneration.domain.model.TilePoint
import solnofen.contexts.dungeongeneration.domain.model.TileRectangle

class DungeonListener(private val graph: AdjacencyGraph) :
    solnofen.contexts.dungeongeneration.domain.model.DungeonListener {

  override fun onSpaceCreated(
      dungeon: Dungeon,
      space: TileRectangle,
      fromSpace: TileRectangle?,
      doorway: TilePoint?,
      isDoorwayVertical: Boolean
  ) {
    // The flag is false when there is no doorway, when the dungeon returns no tile there, or when
    // that tile is not a door.
    val doorwayHasDoors = doorway?.let { dungeon.getTile(it)?.isDoor == true } ?: false

    graph.onSpaceCreated(space.toPixelRectangle(),
                         fromSpace?.toPixelRectangle(), doorway?.toPixelPoint(),
                         isDoorwayVertical, doorwayHasDoors)
  }

}
