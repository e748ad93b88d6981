/*
 * Binds each location-targeted player power to a LocationSelection whose lambda receives the
 * chosen point and the acting player. Most entries hand the point straight to the private usePower
 * helper, which narrows the generic Player to SelvinorPlayer and invokes the named power there.
 * Leap alone checks the destination before spending the power.
 */
package selvinor.gui

import selvinor.contexts.gameplay.entities.beings.player.PlayerPower
import selvinor.contexts.gameplay.entities.beings.player.PlayerPowers
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.powers.usePower as usePlayerPower
import solnofen.contexts.gameplay.areas.extensions.passibility.isRectanglePassible
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.gui.LocationSelection

object LocationSelections {
    val fireEyeBeams = LocationSelection({ location, player -> player.usePower(PlayerPowers.fireEyeBeams, location) })

    /**
     * Leap tests the rectangle of the player's own size placed at the chosen point for walking
     * passibility; if it is blocked, the player only gets a message and the power is not used.
     */
    val leap = LocationSelection({ location, player ->
        if (!player.area.isRectanglePassible(location, player.size, MovementType.WALKING, true, null, null,
                false).passible) {
            player.onMessage("You cannot leap there.")
        } else {
            player.usePower(PlayerPowers.leap, location)
        }
    })

    val emitLightning =
        LocationSelection({ location, player -> player.usePower(PlayerPowers.emitLightning, location) })

    val conjureDeathFog =
        LocationSelection({ location, player -> player.usePower(PlayerPowers.conjureDeathFog, location) })

    val placeVengefulSymbol =
        LocationSelection({ location, player -> player.usePower(PlayerPowers.placeVengefulSymbol, location) }, true)

    val throwBoulder = LocationSelection({ location, player -> player.usePower(PlayerPowers.throwBoulder, location) })

    val freezeBeing = LocationSelection({ location, player -> player.usePower(PlayerPowers.freezeBeing, location) })

    val hurlFireball = LocationSelection({ location, player -> player.usePower(PlayerPowers.hurlFireball, location) })
}

/**
 * Requires a SelvinorPlayer: any other Player makes this cast throw ClassCastException before a
 * power runs.
 */
private fun Player.usePower(power: PlayerPower, location: PixelPoint) {
    (this as SelvinorPlayer).usePlayerPower(power, location)
}
