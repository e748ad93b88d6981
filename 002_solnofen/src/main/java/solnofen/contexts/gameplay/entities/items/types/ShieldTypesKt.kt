/*
 * Defines a top-level, initially empty mutable ItemType list, in JVM class ShieldTypesKt.
 */
@file:JvmName("ShieldTypesKt")

package solnofen.contexts.gameplay.entities.items.types

val shieldTypes: MutableList<ItemType> = mutableListOf()
