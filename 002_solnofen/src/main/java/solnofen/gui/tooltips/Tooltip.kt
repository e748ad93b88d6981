/*
 * An always-on-top window that shows one label on a pale yellow background inside a rounded black
 * outline, and serves as the shared tooltip popup. Callers set the text, then pack, position and
 * show the window.
 */
package solnofen.gui.tooltips

import java.awt.BorderLayout
import java.awt.Color
import java.awt.Window

import javax.swing.BorderFactory
import javax.swing.BoxLayout
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.JWindow
import javax.swing.border.EmptyBorder
import javax.swing.border.LineBorder

import solnofen.gui.Fonts

class Tooltip : JWindow(null as Window?) {
	fun setText(text: String) { label.text = text }

	private val label: JLabel

	init {
		isAlwaysOnTop = true
		val pane = contentPane
		pane.layout = BorderLayout()
		pane.background = Color(255, 255, 208)
		val panel = JPanel()
		panel.border = BorderFactory.createCompoundBorder(
			LineBorder(Color.black, 1, true),
			EmptyBorder(1, 3, 1, 3)
		)
		panel.layout = BoxLayout(panel, BoxLayout.Y_AXIS)
		pane.add(panel, BorderLayout.CENTER)
		label = JLabel()
		// An alignmentX of 0.5 centres the label within the vertical BoxLayout.
		label.alignmentX = 0.5f
		label.font = Fonts.tooltip
		panel.add(label)
	}
}
