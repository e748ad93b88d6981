/*
 * Makes each monster in the repeller's area that is in line of sight of the repeller's location
 * react to being repelled. The repeller and the strength are passed on unchanged.
 */
package selvinor.contexts.gameplay.areas.extensions.effects

import solnofen.contexts.gameplay.areas.extensions.entities.getEntitiesInLOS
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.harm.onLivingDeadRepel
import solnofen.contexts.gameplay.entities.beings.player.Player

fun performRepelLivingDeadEffect(repeller: Player, strength: Int) {
  val area = repeller.area
  for (monster in area.getEntitiesInLOS(repeller.location, area.monsters)) monster.onLivingDeadRepel(repeller, strength)
}
