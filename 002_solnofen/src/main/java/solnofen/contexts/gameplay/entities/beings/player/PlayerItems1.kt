/*
 * Connects a player to a shared item-management model. It builds that model with three hooks: one
 * creates groupable items, one looks up item types by name and one checks the player's attributes.
 * It then subscribes to the model's equipped-items, hands-config and general listeners. Equipping
 * goes through equipItem into the model, and the equipped-items listener calls back into
 * onEquippedItemChanged, which recomputes attributes and encumbrance, runs the game hook and
 * notifies the player's listeners. Encumbrance and its maximum can only be set inside this class,
 * and each assignment reports a vital-stat change.
 */
package solnofen.contexts.gameplay.entities.beings.player

import java.io.Serializable

import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.hasAttributesToUseItem
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.updateAttributes
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.updateEncumbrance
import solnofen.contexts.gameplay.entities.items.createGroupableItem
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.ItemValueContext
import solnofen.contexts.gameplay.entities.items.extensions.getValue
import solnofen.contexts.gameplay.entities.items.types.ItemType
import solnofen.contexts.gameplay.entities.items.types.itemTypesByName
import solnofen.contexts.playeritemsmanagement.domain.listeners.EquippedItemsListener
import solnofen.contexts.playeritemsmanagement.domain.listeners.HandsConfigsListener
import solnofen.contexts.playeritemsmanagement.domain.listeners.PlayerItemsListener
import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation
import solnofen.events.ReporterMixin

class PlayerItems1(override val player: Player) : PlayerItems, Serializable {
    /**
     * An unknown type name throws instead of yielding null. The casts in these hooks assume the
     * model only hands back gameplay ItemType and Item instances.
     */
    override val playerItems: solnofen.contexts.playeritemsmanagement.domain.model.PlayerItems = solnofen.contexts.playeritemsmanagement.domain.model.PlayerItems1(
            { type, quantity -> createGroupableItem(type as ItemType, quantity) },
            { name -> itemTypesByName[name] ?: throw Exception("Item type not found") },
            { item -> player.hasAttributesToUseItem(item as Item) }
    )

    override var maxEncumbrance: Int = 0
        /**
         * Reports on every assignment, even when the value is unchanged.
         */
        private set(value) {
            field = value
            player.reportVitalStatChange()
        }

    override var encumbrance: Int = 0
        private set(value) {
            field = value
            player.reportVitalStatChange()
        }

    /**
     * Counts the cursed items in the result of compressEquippedItems.
     */
    override val numEquippedCursedItems: Int get() = compressEquippedItems().count { it.type.isCursed }

    override fun getEquippedItem(at: EquipLocation) = playerItems.equippedItems.itemAt(at) as Item?

    override val inventoryItems: List<Item> get() = inventory.items.map { it as Item }

    /**
     * Filters first, then casts each kept entry to Item.
     */
    override fun filterInventory(predicate: (Item) -> Boolean): List<Item> = inventory.items.filter { predicate(it as Item) }.map { it as Item }

    /**
     * Adds up the identify value of equipped items that are both cursed and unidentified. The
     * result is zero when there are none.
     */
    override val equippedUnidentifiedCursedItemsTotalIdentificationValue: Int get() = compressEquippedItems()
            .filter { !it.isIdentified && it.type.isCursed }
            .sumOf { it.getValue(ItemValueContext.IDENTIFY) }

    /**
     * Must stay below the playerItems initializer, because property initializers and init blocks
     * run in source order.
     */
    init {
        setupListeners()
    }

    private fun setupListeners() {
        (playerItems.equippedItems as ReporterMixin<EquippedItemsListener>).addListener(object : EquippedItemsListener {
            // Only the new item is forwarded; the location and the previous item are dropped.
            override fun onEquippedItemChanged(location: EquipLocation,
                    from: solnofen.contexts.playeritemsmanagement.domain.model.Item?,
                    to: solnofen.contexts.playeritemsmanagement.domain.model.Item?) {
                onEquippedItemChanged(to as Item?)
            }
        })

        (playerItems.handsConfigs as ReporterMixin<HandsConfigsListener>).addListener(object : HandsConfigsListener {
            override fun onConfigChanged(index: Int) {
                // The changed config index is not passed on to the player's listeners.
                player.reportToListeners { it.onHandsConfigChanged() }
            }
        })

        (playerItems as ReporterMixin<PlayerItemsListener>).addListener(object : PlayerItemsListener {
            override fun onCursedItemCouldNotBeRemoved() {
                player.onMessage("You have a cursed item equipped that you cannot unequip!", MessageType.error)
            }
        })
    }

    override fun equipItem(item: Item?, equipLocation: EquipLocation) {
        // The side effects of equipping come back through the equipped-items listener, not from
        // this call.
        playerItems.equippedItems.equip(item, equipLocation)
    }

    /**
     * Attributes are refreshed before the encumbrance update and the game hook run.
     */
    private fun onEquippedItemChanged(to: Item?) {
        player.updateAttributes()
        player.updateEncumbrance()

        // Does nothing unless the game replaces this hook.
        updateGameSpecificPlayerOnItemEquipped(player)

        // to is null when a slot was emptied.
        player.reportToListeners { it.onItemEquipped(to) }
    }

    override fun updateMaxEncumbrance() {
        // Base 200 plus the strength and endurance modifiers, clamped at zero. For example,
        // modifiers of -250 and +10 give -40, which becomes 0.
        maxEncumbrance = maxOf(0,
                200
                        + PlayerAttributeModifierProvider.maxEncumbranceModifierForStrength(player.attributeValues.strength)
                        + PlayerAttributeModifierProvider.maxEncumbranceModifierForEndurance(player.attributeValues.endurance)
        )
    }

    override fun onEncumbranceComputed(amount: Int) {
        // Goes through the private setter, so the change is reported.
        encumbrance = amount
    }
}
