/*
 * Decides each turn whether a being caught in a web breaks free. If it does not, it loses its turn
 * with a sound and a message, and a player also gets a pause; if it does, the web terrain is
 * removed.
 */
package selvinor.contexts.gameplay.entities.beings.extensions.reactions

import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.receiveMessageIfInLOSOf
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.util.sleepThread

fun Being.onStuckInWeb(web: Terrain, turnsStuck: Int)
{
	// stronger beings need fewer turns to break out of the web
	val breaksOut = turnsStuck > (if (this is Player) 20 - attributeValues.strength
					else 12 - powerRating) / 2
	// The whole if-expression is halved. For example, a player with strength 14 gets (20 - 14) / 2
	// = 3, so it breaks out once turnsStuck reaches 4.
	if (!breaksOut) {

		endTurn()

		area.onSoundIssued(SelvinorSounds.inWeb, location)
		area.player?.receiveMessageIfInLOSOf(location, "stuck in web")
		if (this is Player) {
			sleepThread(700)
		}
	}
	else {

		area.removeEntity(web)
	}
}
