package solnofen.contexts.gameplay.entities.items.extensions.condition

import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.items.Item

/**
 * Called to handle holder taking [damage].
 */
fun Item.onHolderDamaged(damage: Damage) {
    // degrade/destroy according to damage total and item's avoidance
    avoidOrDegrade(
        (damage.amount / 25f * type.avoidance).toInt() -
                type.avoidance
    )
}
