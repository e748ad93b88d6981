package solnofen.util.list

import solnofen.util.math.randomInt

/**
 * Removes a random element from this list and returns it.
 */
fun <E> MutableList<E>.removeRandomElement(): E {
  // On an empty list randomInt(0, -1) returns -1, so removeAt throws.
  val index = randomInt(0, this.size - 1)
  
  return this.removeAt(index)
}
