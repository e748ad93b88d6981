package solnofen.contexts.gameplay.entities.beings.player

import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation
import solnofen.contexts.playeritemsmanagement.domain.model.EquippedItems
import solnofen.contexts.playeritemsmanagement.domain.model.HandsConfigs
import solnofen.contexts.playeritemsmanagement.domain.model.Inventory
import solnofen.contexts.playeritemsmanagement.domain.model.ItemType
import solnofen.contexts.playeritemsmanagement.domain.model.Item as DomainItem
import solnofen.contexts.playeritemsmanagement.domain.model.PlayerItems as DomainPlayerItems

/**
 * Gameplay view over the domain player items. Every domain item stored there must also be a
 * gameplay Item, or the casts below throw ClassCastException.
 */
interface PlayerItems {
  val player: Player
  /**
   * All default getters here read through this object, so they always reflect its current state.
   */
  val playerItems: DomainPlayerItems

  /** Get the equipped items */
  val equippedItems: EquippedItems get() = playerItems.equippedItems

  /** Get the player's inventory */
  val inventory: Inventory get() = playerItems.inventory

  /** Get the hands configs */
  val handsConfigs: HandsConfigs get() = playerItems.handsConfigs

  /** Returns true if the item is currently equipped */
  fun isItemEquipped(item: Item) = equippedItems.isItemEquipped(item as DomainItem)

  /** Is an item of a given type equipped? */
  fun isItemOfTypeEquipped(type: ItemType) = equippedItems.isItemOfTypeEquipped(type)

  /**
   * Returns null when no item of that type is equipped, since the nullable cast lets null through.
   */
  fun getEquippedItemOfType(type: ItemType) =
      equippedItems.getEquippedItemOfType(type) as Item?

  /**
   * Returns what item is equipped with at a given location.
   */
  fun getEquippedItem(at: EquipLocation): Item?

  fun equipItem(item: Item?, equipLocation: EquipLocation)

  /** Collapse the equipped items data structure to a list of Items */
  fun compressEquippedItems(): List<Item> = equippedItems.compress().map { it as Item }

  val inventoryItems: List<Item>

  /** Returns the inventory items matching the given predicate */
  fun filterInventory(predicate: (item: Item) -> Boolean): List<Item>

  /** Get the first item in the inventory of a given type */
  fun getFirstInventoryItemOfType(type: ItemType) =
      inventory.getFirstItemOfType(type) as Item?

  val randomItem: Item? get() = playerItems.randomItem as Item?

  fun getRandomEquippedItem() = equippedItems.randomItem as Item?

  val maxEncumbrance: Int
  fun updateMaxEncumbrance()

  val encumbrance: Int
  /**
   * Receives an encumbrance amount once it has been computed.
   */
  fun onEncumbranceComputed(amount: Int)

  /** How many equipped items are cursed? */
  val numEquippedCursedItems: Int

  /**
   * The total identification value of the equipped, cursed items the player
   * has not identified.
   */
  val equippedUnidentifiedCursedItemsTotalIdentificationValue: Int
}
