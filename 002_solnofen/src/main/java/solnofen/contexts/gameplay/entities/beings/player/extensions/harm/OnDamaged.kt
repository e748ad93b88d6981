package solnofen.contexts.gameplay.entities.beings.player.extensions.harm

import kotlin.math.ceil
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.items.extensions.condition.onHolderDamaged

/**
 * Triggered when we were damaged.
 *
 * Overridable by the game-specific logic.
 */
var onDamagedAsGameSpecificPlayer: (Player, Damage) -> (Unit) = { player, damage -> }

/**
 * Called when we got damaged.
 * Also damages items we hold, if appropriate.
 * @param damage The damage we have received.
 */
fun Player.onDamagedAsPlayer(damage: Damage) {
    //being damaged cancels our pending move
    cancelPendingMove()

    //let the game-specific logic know
    onDamagedAsGameSpecificPlayer(this, damage)

    //if the damage type can affect items, do so
    if (damage.form.affectsItems) {
        // One item is hit per 5 damage, rounded up: 12 damage hits 3, and 0 damage hits none.
        val numItemsAffected = ceil((damage.amount / 5f)).toInt()
        for (i in 0 until numItemsAffected) {
            // A null pick, such as when nothing is held, skips that pass.
            val itemTarget = items.randomItem
            if (itemTarget != null) {
                itemTarget.onHolderDamaged(damage)
            }
        }
    }
}
