/*
 * Decides whether the player may use an item and then uses or equips it, returning true only when
 * it goes ahead. Paralysis and the attribute check come first. Inventory items with an equip
 * location go to tryToEquipItem, but armor is refused while any monster in the area is in line of
 * sight. Torches are refused when monsters are in sight and close by. Other items take effect if
 * they are Item.Usable, and any refusal is reported through onMessage.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.items

import solnofen.contexts.gameplay.areas.extensions.entities.getEntitiesInLOS
import solnofen.contexts.gameplay.areas.extensions.entities.getEntitiesInLOSAndRange
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.hasAttributesToUseItem
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.types.NonGroupableItemTypes
import solnofen.contexts.gameplay.entities.items.weapons.Weapon
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponTypes

fun Player.tryToUseItem(item: Item): Boolean {
    // A paralyzed player cannot use or equip anything, and no message is sent.
    if (isParalyzed) return false
    if (!item.let { this.hasAttributesToUseItem(item) }) return false
    val inInventory = items.inventoryItems.contains(item)
    // Equippable inventory items stop here: the result comes from tryToEquipItem, never from the
    // use path below.
    if (inInventory && item.type.equipLocation != null) {
        if (item.type.isArmor) {
            val visibleChasingMonsters = area.getEntitiesInLOS(location, area.monsters)
            if (visibleChasingMonsters.isNotEmpty()) {
                onMessage("You cannot put on armor with monsters in sight.", MessageType.error)
                return false
            }
        }
        return items.playerItems.tryToEquipItem(item, {
            it is Weapon
        }, WeaponTypes.shortSword.itemType.encumbrance, {
            onMessage(it, MessageType.important)
        }, "The equipped item is cursed and won't allow you to remove it!")
    }
    if (item.type == NonGroupableItemTypes.torch) {
        // 32 * 3 gives a 96-pixel radius, and a monster counts only if it is both in line of sight
        // and within that radius.
        val visibleChasingMonsters = area.getEntitiesInLOSAndRange(
            location, PixelDistance(32 * 3),
            area.monsters
        )
        if (visibleChasingMonsters.isNotEmpty()) {
            onMessage(
                "You cannot do that during close combat.  Separate yourself from your nearby enemies, then try again.  "
                        + "Or, attempt to vanquish them by clicking where their attack-description messages appear.",
                MessageType.error
            )
            return false
        }
    }
    // Reached by items outside the inventory and by inventory items that have no equip location.
    if ((inInventory && item.type.equipLocation == null) || !inInventory) {
        return if (item is Item.Usable) {
            // Listeners hear of the use before the item's own effect runs.
            reportToListeners {
                it.onUsedImmediateEffectItem()
            }
            item.onUsed(this)
            true
        } else {
            // Non-usable item.
            onMessage("No effect!", MessageType.important)
            false
        }
    }
    return false
}
