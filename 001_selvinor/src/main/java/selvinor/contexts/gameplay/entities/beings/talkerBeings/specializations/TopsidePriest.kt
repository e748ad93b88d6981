/*
 * Prices each clerical service by the player's current need, so cost scales with poison level,
 * disease count, cursed equipment or lost levels. Services without a rule here cost their flat
 * price. Every priest offers the same array held in the companion.
 */
package selvinor.contexts.gameplay.entities.beings.talkerBeings.specializations

import kotlin.math.max
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.talkerBeings.TalkerBeing1
import solnofen.contexts.gameplay.entities.talkers.Service
import solnofen.contexts.gameplay.entities.talkers.ServiceSeller
import solnofen.contexts.gameplay.entities.talkers.Services

/** Sells clerical services to the player. */
class TopsidePriest : TalkerBeing1(), ServiceSeller {
    override val servicesForSale: Array<Service> get() = Companion.servicesForSale

    override fun getServicePrice(service: Service, forPlayer: Player) = when (service) {
        // Counts multiply the base price, so a need of zero makes the service free, e.g. poison
        // level 0 gives a price of 0.
        Services.curePoison -> service.price * forPlayer.statuses.poisonLevel
        Services.cureDisease -> service.price * forPlayer.statuses.numDiseases
        // Takes the larger of the per-item price times the number of equipped cursed items and
        // twice the identification value of the unidentified ones. E.g. price 50, 2 items and
        // value 80 gives max(100, 160) = 160.
        Services.removeCursedItems -> max(service.price * forPlayer.items.numEquippedCursedItems, forPlayer.items.equippedUnidentifiedCursedItemsTotalIdentificationValue * 2)
        Services.restoreLevels -> service.price * forPlayer.levelValues.numLevelsLost
        else -> service.price
    }

    companion object {
        /**
         * Every priest shares this one array, and the getter returns it directly, so a change to
         * an element affects all instances.
         */
        val servicesForSale = arrayOf(
            Services.curePoison,
            Services.cureDisease,
            Services.removeCursedItems,
            Services.healWounds,
            Services.healFully,
            Services.restoreLevels
        )
    }
}
