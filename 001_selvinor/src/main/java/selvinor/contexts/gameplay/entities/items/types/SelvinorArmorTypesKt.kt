/*
 * Holds the armor name shown before identification and sets this file's JVM class name.
 */
@file:JvmName("SelvinorArmorTypesKt")

package selvinor.contexts.gameplay.entities.items.types

internal const val futureArmorName = "strange armor"
