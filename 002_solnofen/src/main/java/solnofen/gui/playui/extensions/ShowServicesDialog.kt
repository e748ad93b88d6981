/*
 * Opens the services dialog for a service seller with its greeting, and runs the creation hook
 * before making it visible.
 */
package solnofen.gui.playui.extensions

import solnofen.contexts.gameplay.entities.talkers.ServiceSeller
import solnofen.gui.dialogs.ServicesDialog
import solnofen.gui.playui.PlayUI

fun PlayUI.showServicesDialog(seller: ServiceSeller) {
    val dialog = ServicesDialog(playFrame.frame, player, seller, seller.greeting)
    onServicesDialogCreated(dialog)
    dialog.isVisible = true
}
