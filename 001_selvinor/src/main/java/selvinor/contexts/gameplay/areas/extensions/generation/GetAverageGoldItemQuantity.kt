/*
 * Looks up the average gold quantity for the furthest dungeon level reached in the current game,
 * and falls back to 1 when there is no current game.
 */
package selvinor.contexts.gameplay.areas.extensions.generation

import selvinor.contexts.gameplay.areas.AreaLevel
import selvinor.contexts.gameplay.game.SelvinorGame

import solnofen.contexts.gameplay.game.Game

fun getAverageGoldItemQuantity(): Int =
	(Game.currentGame as SelvinorGame?)?.let {
		AreaLevel.getLevel(it.furthestDungeonLevelReached)!!.averageGoldItemQuantity
	} ?: 1
