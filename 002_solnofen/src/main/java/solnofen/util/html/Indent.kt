/*
 * Appends three non-breaking spaces to a buffer as an HTML indent.
 */
package solnofen.util.html

fun indent(text: StringBuffer) {
    text.append("&nbsp;&nbsp;&nbsp;")
}
