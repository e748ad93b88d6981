/*
 * Sells a service to the player. The seller's price for this player is checked against the gold he
 * has, and the service is then passed to the player extension that performs it. Gold is taken only
 * when that extension reports that the service was given, as onRemoveCursedItemsService does not
 * when no cursed item is equipped. Each extension receives the seller as an Entity.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.actions

import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.experience.onRestoreLevelsService
import solnofen.contexts.gameplay.entities.beings.player.extensions.gold.removeGold
import solnofen.contexts.gameplay.entities.beings.player.extensions.gold.tallyGold
import solnofen.contexts.gameplay.entities.beings.player.extensions.health.onCureDiseaseService
import solnofen.contexts.gameplay.entities.beings.player.extensions.health.onCurePoisonService
import solnofen.contexts.gameplay.entities.beings.player.extensions.health.onHealFullyService
import solnofen.contexts.gameplay.entities.beings.player.extensions.health.onHealWoundsService
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.onRemoveCursedItemsService
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.talkers.Service
import solnofen.contexts.gameplay.entities.talkers.ServiceSeller
import solnofen.contexts.gameplay.entities.talkers.Services

/**
 * Buys the service from the seller, who is paid only if the player needed the service.
 */
fun Player.buyService(service: Service, seller: ServiceSeller) {
    val price = seller.getServicePrice(service, this)
    // The gold is only counted here. Nothing is removed until the service has been given, so a
    // refused or unneeded service costs nothing.
    if (tallyGold(true) < price) {
        onMessage(Player.notEnoughGoldMessage, MessageType.error)
        return
    }

    val sellerEntity = seller as Entity
    // A service not in this list yields false, so it is never charged for.
    val given = when (service) {
        Services.curePoison -> onCurePoisonService(sellerEntity)
        Services.cureDisease -> onCureDiseaseService(sellerEntity)
        Services.removeCursedItems -> onRemoveCursedItemsService(sellerEntity)
        Services.healWounds -> onHealWoundsService(sellerEntity)
        Services.healFully -> onHealFullyService(sellerEntity)
        Services.restoreLevels -> onRestoreLevelsService(sellerEntity)
        else -> false
    }
    if (given) removeGold(price)
}
