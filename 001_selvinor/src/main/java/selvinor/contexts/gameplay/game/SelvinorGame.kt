/*
 * Adds to the base game an ordered list of dungeon areas, lookup by level index, and deepest-level
 * tracking.
 */
package selvinor.contexts.gameplay.game

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.game.Game

interface SelvinorGame : Game {
    val areas: List<Area>
    fun getArea(levelIndex: Int): Area?
    val furthestDungeonLevelReached: Int
    fun onDungeonLevelReached(levelIndex: Int)
    fun addLevel(levelIndex: Int)
}
