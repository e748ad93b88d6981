/*
 * Springs a trap on a player with a sound and a message, then removes the trap from its area
 * whether or not it sprang.
 */
package solnofen.contexts.gameplay.entities.terrains.traps.extensions

import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.terrains.traps.Trap
import solnofen.sounds.Sounds

/**
 * Consulted only for detected traps; with this default returning false, every trap springs.
 */
var shouldTrapNotSpringForGameSpecificReason: (Trap, Player) -> Boolean = { _, _ -> false }

fun Trap.attemptToSpring(player: Player) {

   if (!isDetected
   || !shouldTrapNotSpringForGameSpecificReason(this, player)) {

      area.onSoundIssued(Sounds.trapSprung, location)
      player.onMessage(message = "You sprung a trap!")
      spring(player)
   }

   area.removeEntity(this)
}
