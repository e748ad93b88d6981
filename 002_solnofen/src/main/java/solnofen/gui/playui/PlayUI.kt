/*
 * Declares what a play screen must supply: its frame and player, a flag for whether the player may
 * act, display and hands-configuration actions, and hooks that each take one kind of
 * item-management or services dialog. All implementations share one background color.
 */
package solnofen.gui.playui

import java.awt.Color

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.playeritemsmanagement.ui.BuyDialog
import solnofen.contexts.playeritemsmanagement.ui.DonateDialog
import solnofen.contexts.playeritemsmanagement.ui.IdentifyDialog
import solnofen.contexts.playeritemsmanagement.ui.RepairDialog
import solnofen.contexts.playeritemsmanagement.ui.SellDialog
import solnofen.gui.dialogs.ServicesDialog
import solnofen.gui.frames.playframe.PlayFrame

interface PlayUI {

    val playFrame: PlayFrame
    val player: Player

    val playerCanAct: Boolean

    fun showItems()
    fun showAttributes()

    fun displayCommands()
    fun displayHints()

    fun selectHandsConfig()
    fun selectHandsConfigToSet()

    /**
     * There is a separate hook for each dialog type, so an implementation can handle each kind on
     * its own.
     */
    fun onRepairDialogCreated(dialog: RepairDialog)
    fun onBuyDialogCreated(dialog: BuyDialog)
    fun onSellDialogCreated(dialog: SellDialog)
    fun onDonateDialogCreated(dialog: DonateDialog)
    fun onIdentifyDialogCreated(dialog: IdentifyDialog)
    fun onServicesDialogCreated(dialog: ServicesDialog)

    /**
     * Color(0, 0, 0) is black.
     */
    companion object {
        /**
         * The Play UI background color.
         */
        val backgroundColor = Color(0, 0, 0)
    }
}
