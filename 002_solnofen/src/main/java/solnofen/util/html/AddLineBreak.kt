package solnofen.util.html

fun addLineBreak(text: StringBuffer) {
    text.append("<br>")
}

@JvmName("addLineBreakTo")
fun StringBuffer.addLineBreak() = addLineBreak(this)

fun StringBuffer.addLineBreakPlusIndent() {
    addLineBreak(this)
    indent(this)
}
