package solnofen.util.html

fun addLineBreak(text: StringBuffer) {
    text.append("<br>")
}

fun addLineBreakPlusIndent(text: StringBuffer) {
    addLineBreak(text)
    indent(text)
}
