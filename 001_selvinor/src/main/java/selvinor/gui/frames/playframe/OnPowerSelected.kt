package selvinor.gui.frames.playframe

import selvinor.contexts.gameplay.areas.SelvinorArea
import selvinor.contexts.gameplay.entities.beings.player.PlayerPower
import selvinor.contexts.gameplay.entities.beings.player.PlayerPowers
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.powers.canEmployPowerNow
import selvinor.contexts.gameplay.entities.beings.player.extensions.powers.usePower
import selvinor.contexts.gameplay.game.SelvinorGame

import solnofen.WorkThread
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.game.Game
import solnofen.gui.dialogs.InputIntDialog
import solnofen.gui.frames.playframe.PlayFrame

/**
 * The user has chosen to use the given power.  Asks for the level to teleport to, when that is the power;
 * then, if the power may be used now, has the user select its target or has the player use it.
 * Returns false if the power could not be used.
 */
fun onPowerSelected(playFrame: PlayFrame, power: PlayerPower): Boolean {
    if (!playFrame.playUI.playerCanAct) return true
    val player = playFrame.player as SelvinorPlayer

    // the level to teleport to travels as the x of the power's target
    var target: PixelPoint? = null
    if (power == PlayerPowers.teleportSelf) {
        val game = Game.currentGame as SelvinorGame
        val result = InputIntDialog.show(
            playFrame.frame, "Teleport to which level? (0 = topside)",
            0, game.areas.size - 1, (player.area as SelvinorArea).level.index
        )
        if (result.cancelled) return true
        target = PixelPoint(result.valueEntered, 0)
    }

    if (!player.canEmployPowerNow(power)) return false

    val locationSelection = power.locationSelection
    if (locationSelection != null) {
        val prompt = "Select a target for ${power.name}"
        playFrame.locationSelectionPrompt = prompt
        playFrame.statusMessagesDisplay.addMessage(prompt)
        playFrame.locationSelection = locationSelection
    } else {
        WorkThread.queueTask { player.usePower(power, target) }
    }
    return true
}
