/*
 * Checks that newTestGame builds a game that becomes the current game. Its player is named Hero,
 * is at level 5 and has full hit points, and he stands among the beings of the starting area,
 * whose level index is 0.
 */
package selvinor.game

import selvinor.contexts.gameplay.areas.SelvinorArea
import selvinor.newTestGame
import solnofen.contexts.gameplay.game.Game
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame
import kotlin.test.assertTrue

class NewGameTest {

    @Test
    fun `a new game built through the hooks has its starting area, player and game`() {
        val game = newTestGame()
        assertSame(game, Game.currentGame)
        val area = game.player.area as SelvinorArea
        assertEquals(0, area.level.index)
        assertTrue(game.player in area.beings)
        assertEquals(5, game.player.levelValues.level)
        assertTrue(game.player.hitPoints > 0 && game.player.hitPoints == game.player.maxHitPoints)
        assertEquals("Hero", game.player.name)
    }
}
