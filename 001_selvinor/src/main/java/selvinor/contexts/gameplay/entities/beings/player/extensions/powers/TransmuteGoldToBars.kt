/*
 * Gathers the player's inventory gold and every gold pile within 64 pixels into one total. It then
 * turns that total into as many gold bars as it can, and the bars go into the inventory. Each item
 * condition except the first declared one is tried in reverse declaration order. At each
 * condition, bars are made while the remaining gold still covers that condition's bar cost. Any
 * gold left over is dropped at the player's location, and a message is shown if no bar was made.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.extensions.proximity.getEntitiesInRange
import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.ItemEntity
import solnofen.contexts.gameplay.entities.items.createGroupableItem
import solnofen.contexts.gameplay.entities.items.createItem
import solnofen.contexts.gameplay.entities.items.createItemEntity
import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes
import solnofen.contexts.gameplay.entities.items.types.TreasureTypes

/**
 * All of the player's and all near-by gold is consumed to produce whatever
 * quantity of gold bars the player's and surrounding gold can create.
 */
fun Player.transmuteGoldToBars(){

    // The effect plays even if nothing can be made.
    performPowerDischargeEffect(this)

    // Gold piles on the floor within this radius of the player also count toward the total.
    val bonusRadius = PixelDistance(64)
    var gold = 0

    // Only the first gold item in the inventory is read and removed.
    items.inventory.getFirstItemOfType(GroupableItemTypes.gold)?.let{ playerGoldItem ->
        gold += playerGoldItem.quantity
        items.inventory.tryToRemoveItem(playerGoldItem)
    }

    // Floor gold is collected here first and removed in a second pass, so the range results are
    // never iterated while area entities are being removed.
    val destination: ArrayList<ItemEntity> = ArrayList()

    area.items.getEntitiesInRange(location, bonusRadius).forEach { itemEntity ->
        if(itemEntity.item.isOfType(GroupableItemTypes.gold)){
            destination.add(itemEntity)
        }
    }

    destination.forEach { itemEntity ->
        gold += itemEntity.item.quantity
        area.removeEntity(itemEntity)
    }

    // The base price, before it is scaled by each condition's value fraction.
    val barValue = TreasureTypes.goldBar.price
    var barMade = false
    // Because earlier conditions take gold first, a bar is made at a later condition only from
    // gold the earlier ones could not use.
    ItemCondition.values().drop(1).reversed().forEach { condition ->
        val conditionBarValue = (barValue * condition.valueFraction).toInt()
        // With 130 gold and a cost of 50, two bars are made and 30 gold carries over to the next
        // condition.
        while (gold >= conditionBarValue) {
            gold -= conditionBarValue
            val bar = createItem(TreasureTypes.goldBar, condition)
            items.inventory.addItem(bar)
            barMade = true
        }
    }

    // All the gold has already been removed from the inventory and the floor at this point; it
    // comes back only through the drop below.
    if(!barMade){
        onMessage("There's not enough gold in or around your location for you to productively use this power.", MessageType.error)
    }

    // Leftover gold, or all of it if no bar was made, is dropped on the floor and not put back in
    // the inventory.
    if(gold > 0){
        val goldItem = createGroupableItem(GroupableItemTypes.gold, gold)
        area.addEntity(createItemEntity(goldItem), location)
    }
}
