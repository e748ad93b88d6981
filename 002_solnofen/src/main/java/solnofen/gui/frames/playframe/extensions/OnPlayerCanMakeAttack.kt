/*
 * Prepares the player's attack. It announces the weapon in use and picks ranged or melee location
 * selection from that weapon's type.
 */
package solnofen.gui.frames.playframe.extensions

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.offhandWeapon
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.weapon
import solnofen.gui.LocationSelections
import solnofen.gui.frames.playframe.PlayFrame

fun PlayFrame.onPlayerCanMakeAttack(player: Player) {
  val offhand = player.isCurrentAttackOffhand

  val weapon = if (!offhand) player.weapon else player.offhandWeapon

  // The !! requires a weapon in whichever hand attacks; an offhand Dagger gives "Attacking with
  // Dagger (offhand)".
  val prompt =
    "Attacking with ${weapon!!.name}${if (offhand) " (offhand)" else ""}"
  locationSelectionPrompt = prompt

  statusMessagesDisplay.addMessage(prompt)

  locationSelection =
    if (weapon.weaponType.isRanged) {
      LocationSelections.rangedAttack
    } else {
      LocationSelections.meleeAttack
    }
}
