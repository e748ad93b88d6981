package solnofen.contexts.gameplay.entities.talkers

import solnofen.contexts.gameplay.entities.beings.player.Player

/**
 * The price takes the player, so it can differ per player instead of always being the service's
 * own price.
 */
interface ServiceSeller: Talker {

    /**
     * Gets the [Service]s this talker has for sale.
     */
    val servicesForSale: Array<Service>

    /**
     * Returns the price this talker will take for the specified [Service].
     */
    fun getServicePrice(service: Service, forPlayer: Player): Int
}
