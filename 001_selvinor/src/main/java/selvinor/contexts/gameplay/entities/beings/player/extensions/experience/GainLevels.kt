/*
 * Fills the player's chosen levels up to a target level. A target one step above the starting
 * level is filled with the wizard level. A higher target plays the level-choice sound and asks the
 * listeners to have a level chosen.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.experience

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayerListener
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.startingPlayerLevel
import solnofen.sounds.Sounds

fun Player.gainLevels(toLevel : Int)
	{
	// The loop runs until the list holds toLevel - startingPlayerLevel + 1 entries, so a target
	// two above the starting level needs three.
	while ((this as SelvinorPlayer)
			.selvinorLevelValues
			.levels
			.size < toLevel - startingPlayerLevel + 1)
		// This test reads toLevel and not the current count, so every pass takes the same branch.
		if (toLevel - startingPlayerLevel == 1)
			this.selvinorLevelValues
				.onPlayerLevelChosen(
					PlayerLevels.wizard)
		else
			{
			this.area.onSoundIssued(Sounds.levelChoice, this.location)
			reportToListeners {
				(it as SelvinorPlayerListener).onMustChooseLevelGained()
				}
			}
	}
