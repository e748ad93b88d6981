/*
 * Global registry of item types, held as a list and a by-name map. getItemType returns null for an
 * unknown name.
 */
package solnofen.contexts.gameplay.entities.items.types

import kotlin.random.Random

val itemTypes: ArrayList<ItemType> = arrayListOf()
val itemTypesByName: HashMap<String, ItemType> = hashMapOf()

fun getItemType(name: String) = itemTypesByName[name]

/**
 * Throws NoSuchElementException while itemTypes is empty.
 */
fun getRandomItemType() = itemTypes.random()
