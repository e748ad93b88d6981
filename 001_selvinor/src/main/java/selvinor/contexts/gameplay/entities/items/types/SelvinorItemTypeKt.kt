@file:JvmName("SelvinorItemTypeKt")

package selvinor.contexts.gameplay.entities.items.types

val noDefenseModifiers = intArrayOf(0, 0, 0)
