/*
 * Handles a click on nearby terrain and reports whether it produced a result. A replaceable hook
 * gets the first chance. Otherwise chests are opened, seller or fixer terrain opens the buy or
 * repair dialog, and anything else goes to the player's own terrain interaction.
 */
package solnofen.gui.frames.playframe.extensions

import javax.swing.JFrame

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.terrains.interactWithTerrain
import solnofen.contexts.gameplay.entities.talkers.ItemFixer
import solnofen.contexts.gameplay.entities.talkers.ItemSeller
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.gameplay.entities.terrains.specializations.Chest
import solnofen.contexts.gameplay.entities.terrains.types.TerrainTypes
import solnofen.gui.frames.playframe.PlayFrame
import solnofen.gui.playui.extensions.showBuyDialog
import solnofen.gui.playui.extensions.showRepairDialog

fun PlayFrame.onNearbyTerrainClicked(
  terrain: Terrain,
  player: Player,
  parentFrame: JFrame,
): Boolean {
  // A true from the hook skips all built-in handling.
  if (
    checkForNearbyGameSpecificTerrainClicked(
      terrain,
      player,
      parentFrame
    )
  ) {
    return true
  }

  var resultOccurred = false

  // Chosen by terrain type, not by class, so the cast below needs every chest-typed terrain to be
  // a Chest, or it throws.
  if (terrain.type == TerrainTypes.chest){
    val chest = terrain as Chest
    chest.open(player)
    resultOccurred = true
  } else if (terrain is ItemSeller) {
    // The dialog branches leave resultOccurred false, so only chests and the player's own
    // interactions can return true.
    playUI.showBuyDialog(terrain)
    terrain.onTalkedTo()
  } else if (terrain is ItemFixer) {
    playUI.showRepairDialog(terrain)
    terrain.onTalkedTo()
  } else {
    resultOccurred = player.interactWithTerrain(terrain)
  }

  return resultOccurred
}

/**
 * The default lambda returns false for every click; assigning another one adds handling ahead of
 * the built-in cases.
 */
var checkForNearbyGameSpecificTerrainClicked: (
  terrain: Terrain,
  player: Player,
  parentFrame: JFrame,
) -> Boolean = {
  _, _, _ -> false
}
