package solnofen.contexts.gameplay.entities.talkers

import solnofen.contexts.gameplay.entities.beings.player.Player

interface Talker {
    val greeting: String

    /**
     * Called when the player talks to this [Talker].
     */
    fun onTalkedTo()

    /**
     * Called when the player hears the greeting from this [Talker].
     */
    fun onGreetingHeardByPlayer(player: Player)
}
