/*
 * Defines a top-level, initially empty mutable ItemType list, in JVM class
 * NonGroupableItemTypesKt.
 */
@file:JvmName("NonGroupableItemTypesKt")

package solnofen.contexts.gameplay.entities.items.types

val nonGroupableItemTypes: MutableList<ItemType> = mutableListOf()
