package solnofen.contexts.gameplay.areas.extensions.geometry

import solnofen.contexts.gameplay.areas.geometry.PixelDimensions
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelRectangle

fun getEnlargedVersion(r: PixelRectangle, factor: Float): PixelRectangle {
    val newWidth = (r.width * factor).toInt()
    val newHeight = (r.height * factor).toInt()
    return PixelRectangle(
        PixelPoint(
            r.x + r.width / 2 - newWidth / 2,
            r.y + r.height / 2 - newHeight / 2
        ),
        PixelDimensions(newWidth, newHeight)
    )
}
