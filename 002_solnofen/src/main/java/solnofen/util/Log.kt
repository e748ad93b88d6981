/*
 * Base-10 logarithm computed from natural logs, for Float and Int.
 */
package solnofen.util

fun log10(d: Float): Float {
    return (Math.log(d.toDouble()) / Math.log(10.0)).toFloat()
}

fun log10(d: Int): Float = log10(d.toFloat())
