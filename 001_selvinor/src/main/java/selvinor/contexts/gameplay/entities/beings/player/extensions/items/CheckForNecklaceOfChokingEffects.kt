/*
 * Applies the necklace of choking each time it is called. While one is equipped, the player is
 * told they are choking and takes one point of choking damage.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.items

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.items.types.SelvinorMagicItemTypes
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms

fun SelvinorPlayer.checkForNecklaceOfChokingEffects() {
    if (items.isItemOfTypeEquipped(SelvinorMagicItemTypes.necklaceOfChoking.itemType)) {
        onMessage("CHOKING!")
        // The damage is a fixed 1 point per call, so the total loss depends on how often the
        // caller runs this check.
        takeDamage(Damage(1, DamageForms.choking))
    }
}
