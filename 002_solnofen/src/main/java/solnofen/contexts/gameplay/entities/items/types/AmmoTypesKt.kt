/*
 * Shared mutable list that createAmmoType fills with each ammunition type.
 */
package solnofen.contexts.gameplay.entities.items.types

val ammoTypes = mutableListOf<ItemType>()
