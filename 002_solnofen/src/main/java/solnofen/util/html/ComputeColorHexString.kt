/*
 * Formats a color's RGB as six lowercase hex digits, dropping alpha.
 */
package solnofen.util.html

import java.awt.Color

fun computeColorHexString(color: Color): String {
    return String.format("%06x", color.rgb and 0xffffff)
}
