/*
 * Derives the player's main and offhand weapons from the two hand slots. The main weapon prefers
 * the right hand, then the left, and falls back to Weapon.hand. The offhand is null when one item
 * fills both slots, and it is the left item when both slots hold weapons. It is Weapon.hand when
 * one hand holds a weapon and the other is empty, or when both are empty.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.items

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.weapons.Weapon
import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation

val Player.weapon: Weapon
    get() {
        // A weapon is considered to be equipped in either hand:
        val rightHandItem = items.getEquippedItem(EquipLocation.RIGHT_HAND)
        if (rightHandItem != null && rightHandItem is Weapon) return rightHandItem
        val leftHandItem = items.getEquippedItem(EquipLocation.LEFT_HAND)
        if (leftHandItem != null && leftHandItem is Weapon) return leftHandItem

        return Weapon.hand
    }

/**
 * Returns the offhand weapon.
 *
 * @return      this player's weapon
 */
val Player.offhandWeapon: Weapon?
    get() {
        val leftHandItem: Item? = items.getEquippedItem(EquipLocation.LEFT_HAND)
        val rightHandItem: Item? = items.getEquippedItem(EquipLocation.RIGHT_HAND)
        if (leftHandItem == rightHandItem && leftHandItem != null) return null
        if (leftHandItem is Weapon && rightHandItem is Weapon) return leftHandItem
        if ((leftHandItem is Weapon && rightHandItem == null)
            || (rightHandItem is Weapon && leftHandItem == null) || leftHandItem == null && rightHandItem == null
        ) return Weapon.hand
        // For example, a weapon in one hand and a non-weapon in the other returns null.
        return null
    }
