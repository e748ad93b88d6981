/*
 * Extension properties let callers read isTech and defenseModifiers from any ItemSubType, giving
 * false and the shared all-zero array when the subtype is not a SelvinorItemType.
 */
package selvinor.contexts.gameplay.entities.items.types

import solnofen.contexts.gameplay.entities.items.types.ItemSubType

val noDefenseModifiers = intArrayOf(0, 0, 0)

val ItemSubType.isTech: Boolean
    get() = if (this is SelvinorItemType) isTech else false

/**
 * A failed cast yields null, which selects noDefenseModifiers.
 */
val ItemSubType.defenseModifiers: IntArray
    get() = (this as? SelvinorItemType)?.defenseModifiers ?: noDefenseModifiers

interface SelvinorItemType : ItemSubType {
    val isTech: Boolean
    val defenseModifiers: IntArray
}
