/*
 * Holds the dungeon as a list seeded with the starting area, and each added level is appended, so
 * list order is creation order. The furthest level starts at 0 and only changes when callers
 * report it.
 */
package selvinor.contexts.gameplay.game

import selvinor.contexts.gameplay.areas.SelvinorArea
import selvinor.contexts.gameplay.areas.SelvinorArea1
import solnofen.contexts.gamecreation.domain.model.Game
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.game.Game1

class SelvinorGame1(fromGame: Game, player: Player, startingArea: Area) :
    Game1(fromGame, player), SelvinorGame {
    override val areas = ArrayList<Area>()

    override var furthestDungeonLevelReached = 0

    init {
        areas.add(startingArea)
    }

    override fun getArea(levelIndex: Int): Area? {
        // A linear scan that returns the first match, or null when no area has that index.
        for (area in areas) if ((area as SelvinorArea).level!!.index == levelIndex)
            return area

        return null
    }

    override fun onDungeonLevelReached(levelIndex: Int) {
        furthestDungeonLevelReached = levelIndex
    }

    override fun addLevel(levelIndex: Int) {
        val area: Area = SelvinorArea1(levelIndex)
        areas.add(area)
    }
}
