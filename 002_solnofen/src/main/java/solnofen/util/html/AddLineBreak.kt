/*
 * Appends HTML <br> tags, optionally plus indentation, to a StringBuffer.
 */
package solnofen.util.html

fun addLineBreak(text: StringBuffer) {
    text.append("<br>")
}

fun StringBuffer.addLineBreakPlusIndent() {
    addLineBreak(this)
    indent(this)
}
