/*
 * Loads a GIF from the classpath, under pics/ by default, and redraws it into an image compatible
 * with the default screen.
 */
package solnofen.util.image

import java.awt.GraphicsEnvironment
import java.awt.Transparency
import java.awt.image.BufferedImage
import javax.imageio.ImageIO

fun loadImage(fileName: String, useDefaultPath: Boolean = true): BufferedImage {
    val filePath = if (useDefaultPath) {
        "pics/"
    } else {
        ""
    } + "$fileName.gif"

    val resource = ClassLoader.getSystemClassLoader().getResource(filePath)
    val image = ImageIO.read(resource!!)

    // ImageIO.read returns null when no registered reader recognizes the data.
    if (image == null) {
        throw Exception("Could not load image $fileName")
    }

    val localGraphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment()
    val defaultScreenDevice = localGraphicsEnvironment.defaultScreenDevice
    val defaultConfiguration = defaultScreenDevice.defaultConfiguration

    // BITMASK keeps each pixel either opaque or fully transparent; drawing converts the loaded
    // image to that screen-compatible format.
    val compatibleImage = defaultConfiguration.createCompatibleImage(
        image.width, image.height, Transparency.BITMASK
    )

    val graphics = compatibleImage.graphics

    graphics.drawImage(image, 0, 0, null)

    return compatibleImage
}
