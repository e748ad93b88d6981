/*
 * Handles a dragon breath hit on the player with an avoid roll at half the strength. If that roll
 * fails, only acid breath has an effect here: each equipped item goes through avoidOrDegrade.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.harm

import solnofen.contexts.gameplay.entities.beings.extensions.effects.avoid
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.damage.DamageForm
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.items.extensions.condition.avoidOrDegrade

fun Player.onHitByDragonBreath(breathType: DamageForm, strength: Int) {
    val result = avoid(strength / 2)
    if (!result.avoided) {
        if (breathType == DamageForms.acid) {
            items.compressEquippedItems().forEach {
                // With strength 10, each item gets 5 + 6 = 11.
                it.avoidOrDegrade(strength / 2 + if (breathType == DamageForms.acid) 6 else 0)
            }
        }
    }
}
