/*
 * Declares a global, mutable, initially empty list for holding WeaponType values.
 */
@file:JvmName("WeaponTypesKt")

package solnofen.contexts.gameplay.entities.items.weapons.types

val weaponTypes = mutableListOf<WeaponType>()
