package solnofen.contexts.playeritemsmanagement.ui.functions

/**
 * Appends the numeric value of money to the string buffer as bold, bigger text.
 */
fun appendItemValue(
    value: Int,
    to: StringBuffer,
    unit: String? = "gold"
) {
    to.append("<b><font style='font-family:sans-serif;font-size:16'>")
    to.append(value)
    to.append("</font></b>")

    // A null unit leaves only the bold number, with no trailing space.
    if (unit != null) {
        to.append(' ' + unit)
    }
}
