/*
 * Centers an image on a larger transparent canvas, draws a small white cross at the canvas center,
 * and returns the result as a new Image.
 */
package solnofen.util.image

import java.awt.Color
import java.awt.Component
import java.awt.Dimension
import java.awt.Image
import java.awt.image.MemoryImageSource
import java.awt.image.PixelGrabber

fun Image.enlargeImageToSize(
    size: Dimension,
    imageCreator: Component
): Image {
    val oldWidth = getWidth(null)
    val oldHeight = getHeight(null)

    // Entries the grab doesn't fill stay 0, which is fully transparent.
    val pixels = IntArray(size.width * size.height)
    // The offset puts the old image's top-left at the canvas's centered position: 60x40 into
    // 100x80 gives 20 + 20*100 = 2020.
    val pg = PixelGrabber(
        this, 0, 0,
        oldWidth, oldHeight,
        pixels,
        (size.width - oldWidth) / 2 +        	//Top x offset
                ((size.height - oldHeight) / 2) *//Top y offset
                        size.width,            //Offset to the next line start
        size.width
    )

    try {
        pg.grabPixels()
    } catch (e: InterruptedException) {
    }

    val centerX = size.width / 2
    val centerY = size.height / 2
    val centerSize = 3

    // Draws a 7-pixel plus sign, three pixels on each side of center.
    for (i in -centerSize..centerSize) {
        makePixelWhite(
            centerX + i, centerY, pixels,
            size.width
        )
        makePixelWhite(
            centerX, centerY + i, pixels,
            size.width
        )
    }

    return imageCreator.createImage(
        MemoryImageSource(
            size.width, size.height,
            pixels, 0, size.width
        )
    )
}

private fun makePixelWhite(
    x: Int, y: Int, pixels: IntArray,
    imageWidth: Int
) {
    val white = Color.white

    pixels[x + y * imageWidth] = white.rgb
}
