/*
 * Mutable list gathering base armor types and their magical variants.
 */
package solnofen.contexts.gameplay.entities.items.types

val armorTypes = mutableListOf<ItemType>()
