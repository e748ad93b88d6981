/*
 * Builds a graph of dungeon spaces as they are reported and links each new space to the one it
 * came from. Padded rectangles are map keys, so a later call can find its parent only if that
 * parent was reported first. The space list stays sorted by x.
 */
package solnofen.contexts.adjacencygraphcreation.domain.model

class AdjacencyGraph {

  private val spaces = ArrayList<Space>()
  val immutableSpaces: List<Space> get() = spaces
  private val spacesByRect = HashMap<PixelRectangle, Space>()

  override fun toString(): String = spaces.fold("") { acc, space ->
    "$acc\n$space"
  }

  fun onSpaceCreated(
      space_: PixelRectangle, fromSpace_: PixelRectangle?,
      doorway_: PixelPoint?, isDoorwayVertical: Boolean,
      doorwayHasDoors: Boolean
  ) {  // ktlint-disable function-signature
    // Each space's rectangle incorporates a one-tile border.
    val space = Space(space_.addOneTileBorder())
    spacesByRect[space.rect] = space

    fromSpace_?.let { fromSpaceRect ->
      val fromRect = fromSpaceRect.addOneTileBorder()
      // Padding the parent the same way rebuilds its map key. The cast throws if the parent was
      // never reported.
      val fromSpace = spacesByRect[fromRect] as Space
      val doorway = doorway_!!
      // The second point lies one tile past the doorway: below it when the doorway is vertical, to
      // its right otherwise. For example, 64,96 becomes 64,128 when vertical.
      val intersection2 = PixelPoint(
          doorway.x + if (isDoorwayVertical) 0 else tileWidth,
          doorway.y + if (isDoorwayVertical) tileHeight else 0
      )
      val link = Link(space, fromSpace,
          usesDoors = doorwayHasDoors,
          intersection1 = doorway,
          intersection2 = intersection2
      )
      space.links.add(link)
      fromSpace.links.add(link)
    }

    addSpace(space)
  }

  private fun addSpace(space: Space) {
    // Insert new Space into List of Spaces ordered by Rect.x
    // (the dungeon space's x pixel position).
    val index = spaces.indexOfFirst { space.rect.x < it.rect.x }
    if (index >= 0) spaces.add(index, space)
    else spaces.add(space)
  }
}
