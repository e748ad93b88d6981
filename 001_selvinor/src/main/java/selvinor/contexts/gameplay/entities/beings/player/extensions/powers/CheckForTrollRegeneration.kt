/*
 * Gives a player one hit point per call once they have gained the troll level and are currently
 * damaged; otherwise the call changes nothing.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.hasGainedLevel

fun SelvinorPlayer.checkForTrollRegeneration() {
	// a troll regenerates 1 hit point, but only while damaged
	if (this.hasGainedLevel(PlayerLevels.troll) && this.isDamaged) {
		this.addHitPoints(1)
	}
}
