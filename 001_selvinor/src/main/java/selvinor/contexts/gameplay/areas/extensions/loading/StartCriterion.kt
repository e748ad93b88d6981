/*
 * Lets a summoner start only when the player's y is less than or equal to the summoner's y.
 */
package selvinor.contexts.gameplay.areas.extensions.loading

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.gameplay.entities.terrains.specializations.Summoner

internal class StartCriterion : Summoner.StartCriterion {
    override fun getCanStart(summoner: Terrain, player: Player): Boolean {
        // For example, player y 5 and summoner y 8 gives true.
        return player.location.y <= summoner.location.y
    }
}
