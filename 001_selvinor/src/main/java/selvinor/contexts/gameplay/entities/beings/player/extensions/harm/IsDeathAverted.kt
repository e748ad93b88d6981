/*
 * Spends the first phylactery of resurrection in the inventory to cancel a death. It announces the
 * save, plays its sound at the player's location, destroys that one item and heals the player
 * fully, then returns true. With no phylactery it returns false and changes nothing.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.harm

import selvinor.contexts.gameplay.entities.items.types.SelvinorMagicItemTypes
import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.health.healFully
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage

fun Player.isDeathAverted(): Boolean {
  items.getFirstInventoryItemOfType(SelvinorMagicItemTypes.phylacteryOfResurrection.itemType)?.let {
    onMessage("phylactery of resurrection!")
    area.onSoundIssued(SelvinorSounds.phylacteryOfResurrection, location)
    it.destroy(false)
    healFully()
    return true
  }
  return false
}
