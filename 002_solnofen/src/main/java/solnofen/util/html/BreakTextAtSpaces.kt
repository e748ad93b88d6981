/*
 * Wraps text into lines of at most maxLineLength characters, ending each at an existing <br>, the
 * last space or a hard cut, then adding linePrefix.
 */
package solnofen.util.html

fun breakTextAtSpaces(text: String, maxLineLength: Int, linePrefix: String? = null): String {
    val out = StringBuffer()

    var cursor = 0
    val totalSize = text.length
    var thisLineSize: Int
    val marker = "<br>"
    val markerLength = marker.length
    var forceBreak: Boolean

    while (cursor < totalSize) {
        // Once the rest fits in one window it is appended verbatim, with no marker or prefix.
        if ((cursor + maxLineLength) >= totalSize) {
            out.append(text.substring(cursor, totalSize))
            break
        }

        val nextCursor = Integer.min(
            text.length,
            cursor + maxLineLength
        )
        var thisLine =
            text.substring(cursor, nextCursor)

        //Line break
        forceBreak = true
        // An existing <br> ends the line right after it, so no extra marker is added.
        thisLineSize = thisLine.indexOf(marker)

        if (thisLineSize >= 0) {
            thisLineSize += markerLength
            forceBreak = false
        } else {
            // Cuts before the last space, which then leads the next line: "aaa bbb ccc" with max 5
            // gives "aaa<br> bbb<br> ccc".
            thisLineSize = thisLine.lastIndexOf(' ')

            // a space only at the very start gives no usable break point
            if (thisLineSize <= 0)
                thisLineSize =
                    Integer.min(
                        thisLine.length,
                        maxLineLength
                    )
        }

        thisLine = thisLine.substring(0, thisLineSize)
        out.append(thisLine)

        if (forceBreak) {
            out.append(marker)
        }

        if (linePrefix != null) {
            out.append(linePrefix)
        }

        cursor += thisLineSize
    }

    return out.toString()
}
