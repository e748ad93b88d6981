/*
 * Delivers a sound to the beings of an area. The candidates are first narrowed to those within the
 * sound's range of where it was issued. Each one then hears it at straight-line distance when the
 * game marks the area as open or when there is line of sight. Otherwise it hears the sound at the
 * length of a path found through the area's adjacency graph.
 */
package solnofen.contexts.gameplay.areas.extensions.reporting

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.adjacency.AdjacencyGraph
import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.extensions.visibility.canSeeExt
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.reactions.onSoundHeard
import solnofen.contexts.gameplay.entities.extensions.proximity.getEntitiesInRange
import solnofen.sounds.Sound

// Lets a game mark an area as open, so that sounds in it carry by straight-line distance.
var gameSpecificAreaOpenAndConnected: (Area) -> Boolean = { _ -> false }

@JvmOverloads
fun Area.onSoundIssued(sound: Sound, location: PixelPoint, forPlayerOnly: Boolean = false) {
  var beings: List<Being> = this.beings

  // With forPlayerOnly, only the player is a candidate, and an area with no player hears nothing.
  if (forPlayerOnly) {
    when (player) {
      null -> return
      else -> beings = listOf(player!!)
    }
  }

  beings = beings.getEntitiesInRange(location, sound.range)
  beings.forEach { being: Being ->
    val beingLocation: PixelPoint = being.location
    var distance: PixelDistance? = null

    if (gameSpecificAreaOpenAndConnected(this) || this.canSeeExt(location, beingLocation).canSee) {
      distance = location.getDistance(beingLocation)
    } else {
      // without line of sight, the sound must travel along a path through the area
      adjacencyGraph?.apply {
        val result: AdjacencyGraph.GetPathExistsResult = getPathExists(location, beingLocation, sound.range, false)
        if (result.pathExists) distance = result.pathLength
      }
    }

    // distance stays null when there is no line of sight and either the area has no adjacency
    // graph or no path exists. Such a being does not hear the sound.
    distance?.let { being.onSoundHeard(sound, location, it) }
  }
}
