/*
 * Routes a click on a nearby talking being to the dialog for the first role it matches, in the
 * order listed. A being with none of these roles just shows its greeting. Every path then ends
 * with onTalkedTo.
 */
package solnofen.gui.frames.playframe.extensions

import solnofen.contexts.gameplay.entities.beings.talkerBeings.TalkerBeing
import solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations.Buyer
import solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations.ItemDonationReceiver
import solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations.ItemIdentifier
import solnofen.contexts.gameplay.entities.talkers.ItemFixer
import solnofen.contexts.gameplay.entities.talkers.ItemSeller
import solnofen.contexts.gameplay.entities.talkers.ServiceSeller
import solnofen.gui.dialogs.MessageDialog
import solnofen.gui.frames.playframe.PlayFrame
import solnofen.gui.playui.extensions.showBuyDialog
import solnofen.gui.playui.extensions.showDonateDialog
import solnofen.gui.playui.extensions.showIdentifyDialog
import solnofen.gui.playui.extensions.showRepairDialog
import solnofen.gui.playui.extensions.showSellDialog
import solnofen.gui.playui.extensions.showServicesDialog

fun PlayFrame.onNearbyTalkerBeingClicked(being: TalkerBeing) {
  // Branches are tested top to bottom, so a being that is both an ItemSeller and a Buyer only ever
  // gets the buy dialog.
  when (being) {
    is ItemSeller ->
      playUI.showBuyDialog(being)
    is ServiceSeller ->
      playUI.showServicesDialog(being)
    is ItemDonationReceiver ->
      playUI.showDonateDialog(being)
    is ItemIdentifier ->
      playUI.showIdentifyDialog(being)
    is Buyer ->
      playUI.showSellDialog(being)
    is ItemFixer ->
      playUI.showRepairDialog(being)
    else -> {
      // Fallback for beings with no trading role: show the greeting text, then tell the being the
      // player heard it.
      MessageDialog.show(frame, being.greeting)
      being.onGreetingHeardByPlayer(player)

    }
  }

  // Reached after every branch, including the greeting fallback.
  being.onTalkedTo()
}
