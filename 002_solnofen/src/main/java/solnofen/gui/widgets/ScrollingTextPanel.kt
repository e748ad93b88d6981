/*
 * A credits-style panel that draws its text into an image once and scrolls it upward from the
 * bottom edge. Starting in init, scrollOneIncrement reschedules itself every 90 ms and advances
 * pixelsScrolled by one while the panel is visible. It stops once only the last two lines remain
 * at the top.
 */
package solnofen.gui.widgets

import java.awt.Color
import java.awt.Dimension
import java.awt.Graphics
import java.awt.Graphics2D
import java.awt.image.BufferedImage
import java.util.concurrent.TimeUnit

import javax.swing.JPanel

import solnofen.scheduler

class ScrollingTextPanel(text: String) : JPanel() {

    private val textArea = TextArea(text)
    private var image: BufferedImage? = null
    private val panelWidth = 300
    private val panelHeight = 200
    /**
     * For example, with a 200-pixel panel, 600 pixels of text and 20-pixel lines, scrolling ends
     * past 200 + 600 - 40 = 760.
     */
    internal var pixelsScrolled = 0
    private var lastTwoLinesHeight = 0

    private fun scrollOneIncrement() {
        val topYMax = textArea.preferredSize.height + height
        val delayBetweenScrolls: Long = 90
        if (pixelsScrolled <= topYMax - lastTwoLinesHeight) {
            if (isVisible) {
                pixelsScrolled++
                repaint()
            }
            scheduler.schedule({
                scrollOneIncrement()
            }, delayBetweenScrolls, TimeUnit.MILLISECONDS)
        }
    }

    public override fun paint(g: Graphics?) {
        val width = width
        // The text is rendered only once, at the panel's width when it is first painted.
        if (image == null) {
            image = BufferedImage(width, textArea.preferredSize.height, BufferedImage.TYPE_INT_RGB)
            textArea.paint(image!!.graphics)
            val context = graphics as Graphics2D
            val metrics = font.getLineMetrics(textArea.text.take(20), context.fontRenderContext)
            // This stays 0 until the first paint, so until then the stop bound is the full text
            // height plus the panel height.
            lastTwoLinesHeight = metrics.height.toInt() * 2
        }

        // For example, with height 200 and 50 pixels scrolled, the text's top 50 rows are drawn at
        // y 150. At 300 scrolled, rows 100 to 300 fill the whole panel.
        val shownHeight = height
        val yCoordN = shownHeight - pixelsScrolled
        val yCoordImage = 0
        val yCoord = Math.max(yCoordImage, yCoordN)
        val height = shownHeight - yCoord
        val yCoordSrc = 0
        val yCoordSrcN = pixelsScrolled - shownHeight
        val yCoordSrcActual = Math.max(yCoordSrc, yCoordSrcN)

        // The area above the text is filled with the background.
        if (yCoord > 0) {
            g!!.color = background
            g.fillRect(0, 0, width, yCoord - 1)
        }
        g!!.drawImage(image, 0, yCoord, width, shownHeight, 0, yCoordSrcActual, width, yCoordSrcActual + height, null)
    }

    init {
        background = Color.black
        // Fixing the width first lets the wrapped text report its true preferred height at 300
        // pixels.
        textArea.setSize(panelWidth, textArea.height)
        textArea.setSize(panelWidth, textArea.preferredSize.height)
        preferredSize = Dimension(panelWidth, panelHeight)
        scrollOneIncrement()
    }
}
