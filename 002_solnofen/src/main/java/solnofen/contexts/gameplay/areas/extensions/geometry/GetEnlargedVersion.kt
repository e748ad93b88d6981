/*
 * Scales a pixel rectangle by a factor about its centre and returns a new rectangle.
 */
package solnofen.contexts.gameplay.areas.extensions.geometry

import solnofen.contexts.gameplay.areas.geometry.PixelDimensions
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelRectangle

fun PixelRectangle.getEnlargedVersion(factor: Float): PixelRectangle {
    val newWidth = (width * factor).toInt()
    val newHeight = (height * factor).toInt()
    // Example: x 0, width 10, factor 1.5 gives newWidth 15 and new x 0 + 5 - 7 = -2, using integer
    // halves.
    return PixelRectangle(
        PixelPoint(
            x + width / 2 - newWidth / 2,
            y + height / 2 - newHeight / 2
        ),
        PixelDimensions(newWidth, newHeight)
    )
}
