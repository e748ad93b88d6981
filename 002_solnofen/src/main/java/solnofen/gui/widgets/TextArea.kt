/*
 * A white-on-black serif text area that wraps at word boundaries.
 */
package solnofen.gui.widgets

import java.awt.Color
import java.awt.Dimension
import java.awt.Font

import javax.swing.JTextArea

class TextArea(text: String) : JTextArea(text, 4, 25) {

    init {
        foreground = Color.white
        background = Color.black
        font = Font("Serif", Font.PLAIN, 15)
        wrapStyleWord = true
        lineWrap = true
    }

    /**
     * Capping the height at the preferred height stops box layouts stretching it vertically, while
     * its width can still grow.
     */
    override fun getMaximumSize() = Dimension(super.getMaximumSize().width, preferredSize.height)
}
