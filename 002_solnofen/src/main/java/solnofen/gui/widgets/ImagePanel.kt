/*
 * A panel that draws one fixed image centred in whatever space it gets and asks for exactly the
 * image's size.
 */
package solnofen.gui.widgets

import java.awt.Dimension
import java.awt.Graphics
import java.awt.Image

import javax.swing.JPanel

class ImagePanel(private val image: Image) : JPanel() {

    private val imageSize = Dimension(image.getWidth(null), image.getHeight(null))

    override fun paint(g: Graphics) {
        // When the panel is smaller than the image, the offsets go negative and the image is
        // cropped evenly on both sides.
        g.drawImage(image, (size.width - imageSize.width) / 2, (size.height - imageSize.height) / 2, null)
    }

    override fun getPreferredSize() = imageSize
}
