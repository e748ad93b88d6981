/*
 * Passes a ruster antenna hit to the player's items in a fixed order: the BODY equip slot, then
 * the weapon, the offhand weapon and a random item from items. It stops at the first item whose
 * own handler returns true.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.harm

import selvinor.contexts.gameplay.entities.items.extensions.condition.onHitByRusterAntenna
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.offhandWeapon
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.weapon
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation

fun Player.onHitByRusterAntenna(hitBy: Int) {
    var item: Item? = items.getEquippedItem(EquipLocation.BODY)
    if (item != null && item.onHitByRusterAntenna(hitBy)) {
        return
    }

    // The weapon is used without a null check, unlike the other three sources.
    item = weapon
    if (item.onHitByRusterAntenna(hitBy)) {
        return
    }

    item = offhandWeapon
    if (item != null && item.onHitByRusterAntenna(hitBy)) {
        return
    }

    item = items.randomItem
    if (item != null && item.onHitByRusterAntenna(hitBy)) {
        return
    }
}
