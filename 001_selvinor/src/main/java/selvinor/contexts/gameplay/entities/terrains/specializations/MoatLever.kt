package selvinor.contexts.gameplay.entities.terrains.specializations

import selvinor.contexts.gameplay.areas.extensions.effects.Moat
import selvinor.contexts.gameplay.areas.extensions.effects.dispelMoat
import selvinor.contexts.gameplay.areas.extensions.effects.summonMoat

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.terrains.Terrain1

/** A lever that fills a moat around the player who pulls it, and drains it when pulled again. */
class MoatLever : Terrain1() {
    private var moat: Moat? = null

    override fun onInteractionWithPlayer(player: Player): Boolean {
        val moat = moat

        this.moat = if (moat == null) {
            area.summonMoat(player.location)
        } else {
            area.dispelMoat(moat)
            null
        }

        return true
    }
}
