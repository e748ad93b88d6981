package solnofen.util.list

import kotlin.random.Random

/**
 * Returns a randomly selected element from this list, or `null`, if the list
 * is empty.
 */
fun <E> List<E>.randomElement(): E? {
  // Kotlin's random() throws on an empty list, so emptiness is checked first.
  return if (this.isEmpty()) null else {
    random(Random)
  }
}
