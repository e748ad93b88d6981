/*
 * Introduces a level to the player only when its index exceeds the furthest level reached,
 * recording it first; e.g. with furthest 2, level 3 is introduced while level 2 or 1 is skipped.
 */
package selvinor.contexts.gameplay.game.extensions

import selvinor.contexts.gameplay.areas.SelvinorArea
import selvinor.contexts.gameplay.areas.extensions.levels.introduceToPlayer
import selvinor.contexts.gameplay.game.SelvinorGame
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.entities.beings.player.Player

fun SelvinorGame.checkIfPlayerAtNewLevel(player: Player, area: Area) {
    if (furthestDungeonLevelReached >= (area as SelvinorArea).level!!.index)
        return

    onDungeonLevelReached((area as SelvinorArea).level!!.index)
    area.level!!.introduceToPlayer(player)
}
