package solnofen.contexts.gameplay.entities.items.types

const val itemTypeImagePath = "items"

/**
 * Special object to pass when a zero array is needed.
 * No need to make a new one.
 */
val noAttributeModifiers = intArrayOf(0, 0, 0, 0, 0)
