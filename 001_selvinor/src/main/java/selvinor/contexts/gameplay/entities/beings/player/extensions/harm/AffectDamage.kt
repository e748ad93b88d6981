/*
 * Halves incoming damage, rounding up, once the player has gained the kangadillo level and the
 * damage form is lessened by a tough exterior.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.harm

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.hasGainedLevel
import solnofen.contexts.gameplay.entities.damage.Damage

fun SelvinorPlayer.affectDamageAsSelvinorPlayer(damage: Damage) {
  if (hasGainedLevel(PlayerLevels.kangadillo) && damage.form.isLessenedByToughExterior) {
    // An amount of 7 becomes 3 + 1 = 4.
    damage.amount = damage.amount / 2 + damage.amount % 2
  }
}
