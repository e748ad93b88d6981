/*
 * Holds the shared label that the five modern ranged weapons pass to createWeaponItemType.
 */
@file:JvmName("SelvinorWeaponTypesKt")

package selvinor.contexts.gameplay.entities.items.weapons.types

const val futureRangedWeaponName: String = "strange ranged weapon"
