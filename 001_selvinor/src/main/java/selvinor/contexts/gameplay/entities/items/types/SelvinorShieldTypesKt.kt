/*
 * Common third argument that every SelvinorShieldTypes entry passes.
 */
@file:JvmName("SelvinorShieldTypesKt")

package selvinor.contexts.gameplay.entities.items.types

const val futureShieldName = "strange shield"
