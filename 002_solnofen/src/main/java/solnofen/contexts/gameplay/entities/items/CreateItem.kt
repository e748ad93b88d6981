/*
 * Builds items and their world entities. Weapon types go straight to createWeapon. Other types
 * first try the replaceable game-specific hook, then the built-in torch and potion cases, and fall
 * back to Item1.
 */
package solnofen.contexts.gameplay.entities.items

import solnofen.contexts.gameplay.entities.items.extensions.quantity.generateRandomQuantity
import solnofen.contexts.gameplay.entities.items.specializations.Potion
import solnofen.contexts.gameplay.entities.items.specializations.Torch
import solnofen.contexts.gameplay.entities.items.specializations.TorchEntity
import solnofen.contexts.gameplay.entities.items.types.ItemType
import solnofen.contexts.gameplay.entities.items.types.NonGroupableItemTypes
import solnofen.contexts.gameplay.entities.items.weapons.createWeapon

/**
 * Replaceable hook tried first for non-weapon types; returning null, as the default does, hands
 * the choice to the built-in cases.
 */
var createGameSpecificItem: (ItemType, ItemCondition) -> Item? = { _, _ -> null }

fun createItem(type: ItemType, condition: ItemCondition = ItemCondition.getRandom()): Item {
    // Weapons never reach the hook; the default condition is drawn fresh on each call.
    return when (val weaponType = type.weaponType) {
        null ->
            createGameSpecificItem(type, condition)
                ?: when (type) {
                    NonGroupableItemTypes.torch -> Torch(condition)
                    NonGroupableItemTypes.potionOfHealing,
                    NonGroupableItemTypes.potionOfPoison,
                    NonGroupableItemTypes.potionOfStrength,
                    NonGroupableItemTypes.potionOfIntelligence,
                    NonGroupableItemTypes.potionOfJudgement,
                    NonGroupableItemTypes.potionOfAgility,
                    NonGroupableItemTypes.potionOfEndurance -> Potion(type, condition)
                    else -> Item1(type, condition)
                }
        else -> createWeapon(weaponType, condition)
    }
}

/**
 * Groupable items are always Item1 in EXCELLENT condition; quantity is assigned after
 * construction.
 */
fun createGroupableItem(type: ItemType, quantity: Int = type.generateRandomQuantity()): Item =
        Item1(type, ItemCondition.EXCELLENT).apply { this.quantity = quantity }

/**
 * Only torches get their own entity class; every other item is wrapped in ItemEntity1.
 */
fun createItemEntity(item: Item): ItemEntity =
    if (item is Torch) TorchEntity(item) else ItemEntity1(item)
