package solnofen.util.list

/**
 * Computes the sum of the integer values in the list. If `numValuesToUse` is
 * specified, then only the values before that index are added together.
 */
fun List<Int>.sum(numValuesToUse: Int = size): Int {
  var sum = 0
  // Adds indices below numValuesToUse, e.g. [2, 5, 7].sum(2) is 7; zero gives 0.
  for (i in 0..(numValuesToUse-1))
    sum += this[i]
  return sum
}
