/*
 * Builds a SelvinorPlayFrame1 and keeps one powers dialog that reads its list from the
 * SelvinorPlayer's powers. A power chosen in that dialog goes to onPowerSelected. If it returns
 * false, the dialog reopens one second later. The inner listener passes super vision to the play
 * frame and refreshes the powers dialog when the level changes. When a level must be chosen, it
 * opens a level-gain dialog over every player class.
 */
package selvinor.gui.playui

import java.util.concurrent.TimeUnit

import selvinor.contexts.gameplay.entities.beings.player.PlayerClass
import selvinor.contexts.gameplay.entities.beings.player.PlayerLevel
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayerListener
import selvinor.contexts.gameplay.entities.beings.player.PlayerPower
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.getNextEarnableLevel
import selvinor.contexts.playerlevelselection.ui.GainLevelDialog
import selvinor.contexts.playerpowerselection.ui.PowersDialog
import selvinor.gui.frames.playframe.onPlayerEmployedSuperVision
import selvinor.gui.frames.playframe.onPowerSelected
import selvinor.gui.frames.playframe.SelvinorPlayFrame1

import solnofen.scheduler
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.gui.playui.PlayUI1

class SelvinorPlayUI1(player: Player) : PlayUI1(player), SelvinorPlayUI {
    /**
     * The dialog is created once during construction and reads playFrame.frame at that point. The
     * same instance is reused by showPowers and by the delayed reopen.
     */
    private val powersDialog = PowersDialog(playFrame.frame,
        { (player as SelvinorPlayer).powers },
        {
            // The chosen item arrives untyped and is cast to PlayerPower, so any other type
            // throws.
            if (!onPowerSelected(playFrame, it as PlayerPower)) onPowerCouldNotBeUsed()
        })

    override fun createPlayFrame(): SelvinorPlayFrame1 {
        return SelvinorPlayFrame1(this, player)
    }

    override fun showPowers() {
        powersDialog.setVisible(true)
    }

    inner class UISelvinorPlayerListener : PlayUI1.UIPlayerListener(), SelvinorPlayerListener {
        override fun onSuperVisionEmployed() {
            onPlayerEmployedSuperVision(playFrame)
        }

        override fun onLevelChanged() {
            powersDialog.onPowersChanged()
        }

        override fun onMustChooseLevelGained() {
            // If the player is not a SelvinorPlayer, this throws before any dialog is built.
            player as SelvinorPlayer
            // A new dialog is built on each call. Its lambdas list the classes, find the next
            // earnable level for a class, and apply the chosen level.
            GainLevelDialog(playFrame.frame,
                { PlayerClass.classes },
                { (player as SelvinorPlayer).getNextEarnableLevel(it as PlayerClass) },
                { (player as SelvinorPlayer).selvinorLevelValues.onPlayerLevelChosen(it as PlayerLevel) }
            ).setVisible(true)
        }
    }

    /**
     * Reopens the powers dialog shortly after a chosen power turned out to be unusable.
     */
    private fun onPowerCouldNotBeUsed() {
        // The shared scheduler runs the reopen after a one-second delay.
        scheduler.schedule(Runnable {
            powersDialog.setVisible(true) }, 1, TimeUnit.SECONDS)
    }
}
