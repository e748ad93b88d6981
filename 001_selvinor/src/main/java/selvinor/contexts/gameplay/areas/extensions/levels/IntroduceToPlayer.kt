/*
 * Shows a level's intro text to the player as an important message, and does nothing for levels
 * that have no intro.
 */
package selvinor.contexts.gameplay.areas.extensions.levels

import selvinor.contexts.gameplay.areas.AreaLevel

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage

fun AreaLevel.introduceToPlayer(player: Player) {
	if (intro != null) {
		player.onMessage(intro!!, MessageType.important)
	}
}
