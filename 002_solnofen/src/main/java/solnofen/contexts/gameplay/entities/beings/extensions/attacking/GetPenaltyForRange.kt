/*
 * Scales range as a fraction of max range onto a 0–7 penalty, rounded half-to-even: 160 of 320
 * pixels gives 3.5, so 4.
 */
package solnofen.contexts.gameplay.entities.beings.extensions.attacking

import solnofen.contexts.gameplay.areas.geometry.PixelDistance

fun getPenaltyForRange(range: PixelDistance, maxRange: PixelDistance): Int {
    return Math.rint((7 * (range.distance.toFloat() / maxRange.distance)).toDouble()).toInt()
}
