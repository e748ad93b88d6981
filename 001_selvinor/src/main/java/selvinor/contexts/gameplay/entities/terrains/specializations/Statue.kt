/*
 * Adds a terrain that turns gold into one random item. It keeps only item types priced from 1 up
 * to the gold, and places the chosen item beside the statue.
 */
package selvinor.contexts.gameplay.entities.terrains.specializations

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.areas.extensions.passibility.getNearbyPassibleRectangleLocation
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.items.createItem
import solnofen.contexts.gameplay.entities.items.createItemEntity
import solnofen.contexts.gameplay.entities.items.types.itemTypes
import solnofen.contexts.gameplay.entities.terrains.Terrain1
import solnofen.util.math.randomInt

/** A statue that, once, rewards gold put into its mouth with an item worth no more than that gold. */
class Statue : Terrain1() {
    var isUsed = false
        private set

    /** Called when the player has put [gold] into this statue's mouth. */
    fun onGoldInserted(gold: Int) {
        // Set before any check, so the statue is used up even when nothing comes out.
        isUsed = true

        val area = area
        val player = area.player

        area.performPowerDischargeEffect(location)

        // With 50 gold, a type priced 50 qualifies and one priced 51 does not. With 0 gold the
        // range 1..0 is empty, so "Nothing happens". Groupable types, types that never spawn and
        // types not valid for this area are excluded.
        val affordableTypes = itemTypes.filter {
            !it.isGroupable && it.price in 1..gold && it.entityType.frequency > 0 && it.entityType.isValidForArea(area)
        }
        if (affordableTypes.isEmpty()) {
            player?.onMessage("Nothing happens.")
            return
        }

        val itemEntity = createItemEntity(createItem(affordableTypes[randomInt(0, affordableTypes.size - 1)]))
        // If no passible spot is near, the item falls back to the statue's own location.
        val itemLocation = area.getNearbyPassibleRectangleLocation(location, itemEntity.size,
            MovementType.WALKING_NO_HANDS) ?: location
        area.addEntity(itemEntity, itemLocation)

        // A null player skips the message, but the item is still placed.
        player?.onMessage("The statue spits out an item!", MessageType.important)
    }
}
