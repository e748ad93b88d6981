/*
 * Adds one labelled debug button per invocation to the given panel; PlayFrame1 invokes it with 1
 * and 2.
 */
package solnofen.gui.frames.playframe

import java.awt.Component

import javax.swing.JPanel

import solnofen.performDebugActionOne
import solnofen.performDebugActionTwo
import solnofen.gui.widgets.Button

/**
 * Adds a debug button with the given number to the right panel.
 */
internal class PlayFrame1Closure9(private val frame: PlayFrame1, private val rightPanel: JPanel): (Int) -> Unit {
    override fun invoke(i: Int) {
        val button1 = Button(" Debug $i")
        button1.alignmentX = Component.CENTER_ALIGNMENT
        rightPanel.add(button1)
        button1.addActionListener {
            // Any number other than 1 runs action two.
            if (i == 1) performDebugActionOne(frame.playUI.player)
            else performDebugActionTwo(frame.playUI.player)
        }
    }
}
