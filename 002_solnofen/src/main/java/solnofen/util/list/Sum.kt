package solnofen.util.list

/**
 * Computes the sum of the integer values in the list. If `upToIndex` is
 * specified, then only the values before that index are added together.
 */
fun List<Int>.sum(upToIndex: Int = size): Int {
  var sum = 0
  for (i in 0..(upToIndex-1))
    sum += this[i]
  return sum
}
