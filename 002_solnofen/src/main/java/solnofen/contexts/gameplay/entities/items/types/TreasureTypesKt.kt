/*
 * Defines a top-level, initially empty mutable ItemType list, in JVM class TreasureTypesKt.
 */
@file:JvmName("TreasureTypesKt")

package solnofen.contexts.gameplay.entities.items.types

val treasureTypes: MutableList<ItemType> = mutableListOf()
