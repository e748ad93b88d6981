/*
 * Both selections pass the chosen location to player.attack; they differ only in that the melee
 * one sets isNearbyOnly.
 */
package solnofen.gui

import solnofen.contexts.gameplay.entities.beings.player.extensions.attacks.attack

/** Single instances of [LocationSelection]. */
object LocationSelections {

  val meleeAttack = LocationSelection({ location, player -> player.attack(location) }, isNearbyOnly = true)

  val rangedAttack = LocationSelection({ location, player -> player.attack(location) })
}
