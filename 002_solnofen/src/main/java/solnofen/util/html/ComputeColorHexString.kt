package solnofen.util.html

import java.awt.Color

fun computeColorHexString(color: Color): String {
    return Integer.toHexString(color.rgb and 0xffffff)
}
