package solnofen.util.text

/**
 * Returns a string displaying the given modifier, including a sign (+/-).
 */
fun formatModifier(modifier: Int) = (if (modifier >= 0) "+" else "") +
    "$modifier"

/**
 * Returns a string displaying this modifier, including a sign (+/-).
 */
@JvmName("formatModifierOf")
fun Int.formatModifier() = formatModifier(this)
