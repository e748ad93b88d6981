/*
 * Lets a player with the thief level search for traps within 48 pixels. Each undetected trap gets
 * its own roll, and each one found is marked detected and announced.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.hasGainedLevel

import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.extensions.proximity.getEntitiesInRange
import solnofen.util.math.randomInt

fun SelvinorPlayer.detectTraps(): Boolean {

	if (!this.hasGainedLevel(PlayerLevels.thief)) {
		return false
	}

	var trapFound = false
	val traps = this.area.traps.getEntitiesInRange(this.location, PixelDistance(48))
	// Traps that are already detected are skipped, so a repeat search rolls only for new ones. For
	// example, intelligence 12 and agility 8 give (12+8)/4 = 5, so a d20 roll of 1 to 5 succeeds.
	for (trap in traps.filterNot { it.isDetected }) {
		// if the player succeeds their intelligence plus agility/4, they will detect the trap and see a message on the screen.
		if (randomInt(1, 20) <= (this.attributeValues.intelligence + this.attributeValues.agility) / 4) {
			trap.onDetected()
			this.onMessage("You detect a trap!")
			trapFound = true
		}
	}

	return trapFound
}
