package solnofen.contexts.gameplay.entities.beings.player

import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.sounds.Sound

/**
 * Receives the events a player reports.
 */
interface PlayerListener {
    /** The player is about to be placed in a newly loaded area. */
    fun onAreaLoading() {}

    /** The player has been placed in an area. */
    fun onArrivedInArea() {}

    /** It is the player's turn again. */
    fun onCanActAgain() {}

    /** The player's turn is over; he must wait until it comes round again. */
    fun onMustWaitToAct() {}

    /** The player may make another attack this turn. */
    fun onCanMakeAttack() {}

    /** One of the player's vital stats (hit points, status, encumbrance, ...) has changed. */
    fun onVitalStatChanged() {}

    /** One of the player's attributes has changed. */
    fun onAttributeChanged(attribute: PlayerAttribute) {}

    /** The player's experience level has changed. */
    fun onLevelChanged() {}

    /** An item was equipped, or an equip location emptied (when the item is null). */
    fun onItemEquipped(item: Item?) {}

    /** An item was added to the player's inventory. */
    fun onItemAddedToInventory(item: Item) {}

    /** An item was removed from the player's inventory. */
    fun onItemRemovedFromInventory(item: Item) {}

    /** An item the player holds has changed (e.g. its quantity or condition). */
    fun onHeldItemChanged() {}

    /** One of the player's hands configurations has changed. */
    fun onHandsConfigChanged() {}

    /** The player has set the hands configuration at the given index. */
    fun onHandsConfigSet(index: Int) {}

    /** The player has used an item whose effect is immediate. */
    fun onUsedImmediateEffectItem() {}

    /** A buyer the player sold to has left. */
    fun onBuyerLeft() {}

    /** The player has a message to show to the user. */
    fun onMessageReceived(message: String, messageType: MessageType, duration: Int) {}

    /** The player has heard a sound at the given location and distance. */
    fun onSoundHeard(sound: Sound, location: PixelPoint, distance: PixelDistance) {}

    /** The dead player has become the given bones. */
    fun onBecameBones(bones: Terrain) {}

    /** The player has died. */
    fun onDead() {}
}
