/*
 * A talking terrain whose only response is a fixed line saying it is broken; hearing the greeting
 * and being talked to both do nothing further.
 */
package selvinor.contexts.gameplay.entities.terrains.specializations

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.talkers.Talker
import solnofen.contexts.gameplay.entities.terrains.Terrain1

class BrokenVendingMachine : Terrain1(), Talker {

    override val greeting: String
        get() = "This machine appears to be broken."

    override fun onGreetingHeardByPlayer(player: Player) {}

    override fun onTalkedTo() {}
}
