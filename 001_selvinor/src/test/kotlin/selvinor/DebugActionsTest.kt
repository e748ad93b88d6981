/*
 * Checks that the engine's first debug action raises a new test game's player by one experience
 * level and records the wizard as the class level chosen after the squire.
 */
package selvinor

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import solnofen.WorkThread
import solnofen.contexts.gameplay.entities.beings.player.startingPlayerLevel
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class DebugActionsTest {

    @Test
    fun `Debug 1, through the engine's hook, gives the experience of the next level, the first one gained being Wizard`() {
        val player = newTestGame().player as SelvinorPlayer
        solnofen.performDebugActionOne(player)
        val done = CountDownLatch(1)
        // Waits for a marker task queued behind any work the debug action handed to the work
        // thread, so the checks below read the player only after that work.
        WorkThread.queueTask { done.countDown() }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals(startingPlayerLevel + 1, player.levelValues.level)
        assertEquals(listOf(PlayerLevels.squire, PlayerLevels.wizard), player.selvinorLevelValues.levels)
    }
}
