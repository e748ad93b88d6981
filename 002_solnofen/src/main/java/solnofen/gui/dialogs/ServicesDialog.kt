/*
 * Builds a modal dialog that lists what a ServiceSeller offers a Player, with one row per service
 * holding a button and its price. An optional greeting sits at the top as HTML text. Pressing a
 * service button queues the purchase on WorkThread and hides the dialog at once, so the dialog
 * closes without waiting for the purchase to finish.
 */
package solnofen.gui.dialogs

import java.awt.BorderLayout
import java.awt.Dimension
import java.awt.GridLayout

import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JDialog
import javax.swing.JFrame
import javax.swing.JPanel
import javax.swing.border.EmptyBorder

import solnofen.WorkThread
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.actions.buyService
import solnofen.contexts.gameplay.entities.talkers.ServiceSeller
import solnofen.gui.Fonts
import solnofen.gui.widgets.Button
import solnofen.gui.widgets.Label

class ServicesDialog(owner: JFrame, player: Player, seller: ServiceSeller, greeting: String?) : JDialog(owner) {

    init {
        contentPane.background = owner.contentPane.background
        title = "Buy Services"
        isModal = true
        setSize(300, 300)
        contentPane.layout = BorderLayout()
        setLocationRelativeTo(owner)

        val mainPanel = JPanel()
            .apply { border = EmptyBorder(5, 5, 5, 5) }
            .apply { isOpaque = false }
            .apply { layout = BoxLayout(this, BoxLayout.Y_AXIS) }
            .apply { contentPane.add(this, BorderLayout.CENTER) }

        // A null greeting leaves out the label, so the rows start just below the 5-pixel gap.
        if (greeting != null) {
            Label("<html>$greeting</html>", Fonts.mediumText)
                .apply { font = Fonts.mediumText }
                .apply { border = EmptyBorder(5, 5, 5, 5) }
                .apply { preferredSize = Dimension(300, 100) }
                .apply { maximumSize = Dimension(300, 300) }
                .apply { mainPanel.add(this) }
        }

        mainPanel.add(Box.createRigidArea(Dimension(0, 5)))

        val buttonsPanel = JPanel()
            .apply { isOpaque = false }
            .apply { layout = GridLayout(0, 1, 0, 1) }
            .apply { mainPanel.add(this) }

        buttonsPanel.removeAll()

        // Rows follow the iteration order of servicesForSale. An empty collection leaves only the
        // greeting, if there is one.
        seller.servicesForSale.forEach { service ->
            val rowPanel = JPanel()
                .apply { alignmentX = CENTER_ALIGNMENT }
                .apply { isOpaque = false }
                .apply { buttonsPanel.add(this) }
            // The price depends on both the service and the player. Any price of 0 or less
            // disables the button and leaves out the price label, so a price of 0 gives a
            // greyed-out button with no "for 0 gold".
            val price = seller.getServicePrice(service, player)

            Button(" ${service.name} ").apply { isEnabled = price > 0 }
                .apply { rowPanel.add(this) }
                .addActionListener {
                    // The purchase is handed to WorkThread's queue instead of running on the Swing
                    // event thread that calls this listener.
                    WorkThread.queueTask {
                        player.buyService(service, seller)
                    }
                    isVisible = false
                }

            Label("for $price gold", Fonts.mediumText)
                .apply { if (price > 0) rowPanel.add(this) }
        }
        pack()
    }
}
