package selvinor.contexts.gameplay.entities.items.extensions.condition

import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.extensions.condition.avoidOrDegrade

/**
 * Has a ruster's antenna touch this item: a metal item may rust, according to [hitBy].
 * @return whether the antenna found metal to act on.
 */
fun Item.onHitByRusterAntenna(hitBy: Int): Boolean {
    if (!type.isMetal || isDestroyed) {
        return false
    }

    holder?.onMessage("The ruster's antenna touches your $name!")
    avoidOrDegrade(hitBy)

    return true
}
