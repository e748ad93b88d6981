/*
 * Runs the replaceable death hook first, then rewards a nearby player: if the area has a player
 * within 640 pixels of the death location, a "+N exp" message appears at that spot and the monster
 * type's experience value is added to the player's level values.
 */
package solnofen.contexts.gameplay.entities.beings.monsters.extensions.harm

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.LocationalMessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.extensions.proximity.isWithinDistanceOf

fun Monster.indicateDeath(area: Area, location: PixelPoint) {
  indicateMonsterDeath(this, area, location)

  val player = area.player
  if (player != null && player.isWithinDistanceOf(location, PixelDistance(640))) {
    val experience = type.experienceValue
    player.onMessage("+$experience exp", LocationalMessageType(location))
    player.levelValues.onExperienceGained(experience)
  }
}

/**
 * Hook called at the start of indicateDeath; it does nothing by default, and because it is a var,
 * other code can assign it behaviour.
 */
var indicateMonsterDeath: Monster.(area: Area, location: PixelPoint) -> Unit = { _, _ -> }
