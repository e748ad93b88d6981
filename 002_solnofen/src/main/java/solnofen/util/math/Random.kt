package solnofen.util.math

import java.util.Random
import kotlin.math.abs

/**
 * One generator is shared by every helper in this file.
 */
private var random = Random()

/**
 * Random float between 0.0 and 1.0.
 */
val randomFloat: Float
  get() = random.nextFloat()

/**
 * Returns a randomly chosen value that is either `true` or `false`.
 */
val randomBoolean: Boolean
  get() = random.nextInt() % 2 == 0

/**
 * Returns a random integer in the range `min` and `max`.
 */
fun randomInt(min: Int, max: Int) = if (min >= max) max else
  min + abs(random.nextInt()) % (max - min + 1)

/**
 * Chooses a random integer between `base - delta` and `base + delta`,
 * inclusive.
 */
fun randomIntNear(base: Int, maxDelta: Int) = randomInt(base - maxDelta, base + maxDelta)

/**
 * Returns a random roll reflecting a bell-curved set of a number of rolls
 * between a lower and upper bound.
 */
fun randomBellCurveInt(minPerRoll: Int, maxPerRoll: Int, numRolls: Int): Int
{
  var total = 0
  
  // Three rolls of 1..6 span 3..18 and cluster near the middle; zero or negative numRolls gives 0.
  for (i in 0..(numRolls-1))
    total += randomInt(minPerRoll, maxPerRoll)
  
  return total
}
