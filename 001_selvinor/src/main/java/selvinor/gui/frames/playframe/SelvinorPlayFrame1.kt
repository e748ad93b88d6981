/*
 * Adds a Powers button to the right panel of the base play frame through addButtonHook1. The
 * button asks the play UI to show powers, but only while the frame is enabled and no location
 * selection is pending. enableGameSpecificButtons switches that button on or off.
 */
package selvinor.gui.frames.playframe

import java.awt.Dimension
import java.awt.event.ActionEvent
import java.awt.event.ActionListener

import javax.swing.Box
import javax.swing.JPanel

import selvinor.gui.playui.SelvinorPlayUI

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.gui.frames.playframe.PlayFrame1
import solnofen.gui.playui.PlayUI
import solnofen.gui.widgets.Button

class SelvinorPlayFrame1(playUI: PlayUI, player: Player) : PlayFrame1(playUI, player) {
    /**
     * This is set only in addButtonHook1, and enableGameSpecificButtons uses !!, so the hook must
     * run before any enable call.
     */
    private var powersButton: Button? = null

    override fun addButtonHook1(rightPanel: JPanel) {
        val button = Button(" Powers ")
        powersButton = button
        button.setAlignmentX(0.5f)
        rightPanel.add(button)
        button.addActionListener(object : ActionListener {
            override fun actionPerformed(it: ActionEvent) {
                if (!isEnabled) return
                // The cast throws if the playUI given to this frame is not a SelvinorPlayUI.
                if (locationSelection == null) (playUI as SelvinorPlayUI).showPowers()
            } })
        setTooltip(button, "Displays the active- and passive-use powers you possess.")
        // This leaves a 3-pixel vertical gap below the button.
        rightPanel.add(Box.createRigidArea(Dimension(0, 3)))
    }

    override fun enableGameSpecificButtons(enable: Boolean) {
        powersButton!!.setEnabled(enable)
    }
}
