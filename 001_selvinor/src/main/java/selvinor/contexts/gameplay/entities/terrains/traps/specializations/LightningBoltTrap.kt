/*
 * When sprung, fires a lightning bolt from the trap's location toward a diagonal point 32 pixels
 * away, using the level's bolt strength.
 */
package selvinor.contexts.gameplay.entities.terrains.traps.specializations

import selvinor.contexts.gameplay.areas.SelvinorArea
import selvinor.contexts.gameplay.areas.extensions.effects.performLightningBoltEffect

import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.terrains.traps.Trap1
import solnofen.util.math.randomBoolean

class LightningBoltTrap : Trap1() {

    override fun spring(player: Player) {
        val from = location
        // Each coordinate has its own read of randomBoolean to choose +32 or -32, so from (100,
        // 100) the end is one of (132, 132), (132, 68), (68, 132) or (68, 68).
        val to = PixelPoint(from.x + (if (randomBoolean) 32 else -32),
                            from.y + (if (randomBoolean) 32 else -32))
        area.performLightningBoltEffect(
            from, to, (area as SelvinorArea).level!!.lightningBoltTrapStrength, true
        )
    }
}
