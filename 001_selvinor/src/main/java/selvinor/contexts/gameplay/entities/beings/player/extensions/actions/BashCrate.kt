/*
 * Resolves a player's attempt to smash a city crate. A sound is issued and the thread pauses, then
 * a strength check decides whether the crate is removed and may leave loot. determineCrateItemType
 * picks the loot and its base quantity. bashCityCrate spreads that quantity randomly for groupable
 * items and places the item entity where the crate stood. The turn ends whether or not the crate
 * breaks.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.actions

import selvinor.contexts.gameplay.areas.extensions.effects.performPoofEffect
import selvinor.contexts.gameplay.entities.items.types.SelvinorAmmoTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorArmorTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorShieldTypes
import selvinor.contexts.gameplay.entities.items.weapons.types.SelvinorWeaponTypes
import selvinor.sounds.SelvinorSounds
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.receiveMessageIfInLOSOf
import solnofen.contexts.gameplay.entities.items.createItem
import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.ItemEntity1
import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes
import solnofen.contexts.gameplay.entities.items.types.ItemType
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.gameplay.tiles.tileSize
import solnofen.util.sleepThread
import solnofen.util.math.randomInt

fun Player.bashCityCrate(crate: Terrain) {
    area.onSoundIssued(SelvinorSounds.bashingCrate, location)
    // Blocks the calling thread for 1500 ms after the sound and before the outcome is rolled.
    sleepThread(1500)
    val strength = attributeValues.strength
    // The bash succeeds when a roll from randomInt(1, 20) is at or below strength, so higher
    // strength breaks crates more often.
    if (randomInt(1, 20) <= strength) {
        // The location is read once before removal and reused for both the effect and the dropped
        // item.
        val crateLocation = crate.location
        area.performPoofEffect(crateLocation, tileSize)
        area.removeEntity(crate)
        val (itemType, quantity) = determineCrateItemType()
        if (itemType != null) {
            val item = createItem(itemType, ItemCondition.EXCELLENT)
            if (itemType.isGroupable) {
                // Integer division sets the range. A base of 25 rations gives randomInt(12, 37),
                // and 1000 pistol bullets give randomInt(500, 1500).
                val quantityLow = quantity / 2
                val quantityHigh = quantity * 3 / 2
                item.quantity = randomInt(quantityLow, quantityHigh)
            }
            val itemEntity = ItemEntity1(item)
            area.addEntity(itemEntity, crateLocation)
        }
    } else {
        receiveMessageIfInLOSOf(location, "The crate holds strong")
    }
    endTurn()
}

/**
 * Rolls randomInt(1, 22). Rolls under 10 match no branch and return a null type, so the crate
 * breaks empty. Quantity stays 1 for weapons, armor and the shield, and it is only used when the
 * type is groupable.
 */
private fun determineCrateItemType(): Pair<ItemType?, Int> {
    var itemType: ItemType? = null
    var quantity = 1
    val roll = randomInt(1, 22)
    when {
        roll in 10..12 -> {
            itemType = GroupableItemTypes.ration
            quantity = 25
        }
        roll in 13..14 -> {
            itemType = SelvinorAmmoTypes.pistolBullet.itemType
            quantity = 1000
        }
        roll == 15 -> {
            itemType = SelvinorAmmoTypes.assaultRifleBullet.itemType
            quantity = 500
        }
        roll in 16..17 -> {
            itemType = SelvinorWeaponTypes.pistol.weaponType.itemType
        }
        roll == 18 -> {
            itemType = SelvinorWeaponTypes.assaultRifle.weaponType.itemType
        }
        roll in 19..20 -> {
            itemType = SelvinorArmorTypes.kevlarArmor.itemType
        }
        roll == 21 -> {
            itemType = SelvinorArmorTypes.heavyKevlarArmor.itemType
        }
        roll == 22 -> {
            itemType = SelvinorShieldTypes.riotShield.itemType
        }
    }
    return Pair(itemType, quantity)
}
