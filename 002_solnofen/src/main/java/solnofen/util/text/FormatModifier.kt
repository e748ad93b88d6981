package solnofen.util.text

/**
 * Returns a string displaying the given modifier, including a sign (+/-).
 */
fun formatModifier(modifier: Int) = (if (modifier >= 0) "+" else "") +
    "$modifier"
