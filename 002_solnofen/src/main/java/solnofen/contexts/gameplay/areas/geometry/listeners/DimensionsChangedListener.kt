/*
 * Function type for a callback that takes two Int values and returns nothing.
 */
package solnofen.contexts.gameplay.areas.geometry.listeners

typealias DimensionsChangedListener = (int1: Int, int2: Int) -> Unit
