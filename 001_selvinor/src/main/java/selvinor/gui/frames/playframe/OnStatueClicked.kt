/*
 * Handles a click on a statue. A used statue only posts a message tied to its location. Otherwise
 * the player confirms the inscription, picks an amount of gold, and that gold is taken from the
 * player and given to the statue. The click is always reported as handled.
 */
package selvinor.gui.frames.playframe

import javax.swing.JFrame

import selvinor.contexts.gameplay.entities.terrains.specializations.Statue

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.gold.removeGold
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.LocationalMessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.gui.dialogs.InputIntDialog
import solnofen.gui.dialogs.MessageDialog
import solnofen.gui.dialogs.OkCancelDialog

fun onStatueClicked(statue: Statue, player: Player, parentFrame: JFrame): Boolean {
    // Gold is read once, before any dialog opens, and this value bounds the amount dialog.
    val playerGold: Int = player.stats.gold
    if (statue.isUsed) {
        player.onMessage("This statue is non-descript.", LocationalMessageType(statue.location))
    }
    else if (OkCancelDialog.show(parentFrame, "An inscription on this statue reads, \"Insert gold into my mouth, and I will reward you with an item!\" Do so?")) {
        if (playerGold < 1) {
            MessageDialog.show(parentFrame, "You have no gold!")
        }
        else {
            val result = InputIntDialog.show(parentFrame, "How much gold do you wish to insert?", 0, playerGold, playerGold)
            // Cancelling or entering 0 changes nothing, so a zero amount never reaches the statue.
            if (!result.cancelled && result.valueEntered > 0) {
                val gold = result.valueEntered
                player.removeGold(gold)
                statue.onGoldInserted(gold)
            }
        }
    }
    return true
}
