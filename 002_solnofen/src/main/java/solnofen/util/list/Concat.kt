package solnofen.util.list

import java.util.stream.Collectors
import java.util.stream.Stream

/**
 * Concatenates the given lists into a single list.
 */
fun <T> concat(vararg lists: List<T>): List<T> =
  Stream.of(*lists).flatMap { it.stream() }.collect(
    Collectors.toList())

/**
 * Concatenates this list and the other one into a single list.
 */
infix fun <T> List<T>.concat(other: List<T>): List<T> = concat(this, other)
