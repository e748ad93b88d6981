/*
 * Appends a line break, then the text as bold italics after "Cannot choose: ".
 */
package solnofen.contexts.playeritemsmanagement.ui.functions

import solnofen.util.html.addLineBreak

fun appendRefusalText(text: String, to: StringBuffer) {
    addLineBreak(to)
    to.append("<b><i>Cannot choose: ")
    to.append(text)
    to.append("</i></b>")
}
