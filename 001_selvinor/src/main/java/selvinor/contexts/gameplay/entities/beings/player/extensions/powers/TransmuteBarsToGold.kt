/*
 * Turns every gold bar in the player's inventory into one pile of gold, which is dropped at the
 * player's location. The pile's size is the sum of the bars' placement values. The discharge
 * effect plays first. If no bar is found, the player gets a message and nothing changes; otherwise
 * each bar is removed and its value is added to the pile.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.items.ItemValueContext
import solnofen.contexts.gameplay.entities.items.createGroupableItem
import solnofen.contexts.gameplay.entities.items.createItemEntity
import solnofen.contexts.gameplay.entities.items.extensions.getValue
import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes
import solnofen.contexts.gameplay.entities.items.types.TreasureTypes

/**
 * Converts all gold bars in player's inventory to gold pieces,
 * based on bars' values.
 */
fun Player.transmuteBarsToGold(){

    // The effect runs before the bar check, so it also plays when the player has no bars.
    performPowerDischargeEffect(this)

    // Returning here means a pile of zero gold is never dropped.
    if(items.inventory.getFirstItemOfType(TreasureTypes.goldBar) == null){
        onMessage("You don't have any gold bars!", MessageType.important)
        return
    }

    // The pile starts at zero and grows by one bar's value per loop pass.
    val gold = createGroupableItem(GroupableItemTypes.gold, 0)
    val bars = items.filterInventory { it.isOfType(TreasureTypes.goldBar) }

    bars.forEach { bar ->
        items.inventory.tryToRemoveItem(bar)
        // The sum uses the PLACEMENT value context; for example, bars worth 100 and 80 give a pile
        // of 180.
        gold.quantity += bar.getValue(ItemValueContext.PLACEMENT)
    }

    // The gold goes onto the area floor at the player's location, not into the inventory.
    area.addEntity(createItemEntity(gold), location)
}
