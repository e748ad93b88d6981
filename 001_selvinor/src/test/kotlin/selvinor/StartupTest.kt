/*
 * Runs the program's startup and checks the title window, the log argument, quick start of a saved
 * game and the question asked on closing the play window. Each test builds its own game or
 * configuration file. cleanUp resets the configuration keys, removes the file and disposes every
 * window, so the next test starts with no windows. The helpers walk the component tree to find
 * buttons and poll for windows, because Swing shows them later on its event thread.
 */
package selvinor

import java.awt.Component
import java.awt.Container
import java.awt.Window
import java.awt.event.WindowEvent
import java.io.File
import javax.swing.AbstractButton
import javax.swing.SwingUtilities
import kotlin.concurrent.thread
import solnofen.contexts.gameplay.game.Game
import solnofen.contexts.gameplay.game.extensions.save
import solnofen.createPlayUI
import solnofen.gui.frames.TitleFrame
import solnofen.gui.frames.playframe.PlayFrame1
import solnofen.loadConfigurationFile
import solnofen.startup
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertNotSame
import kotlin.test.assertTrue

/** The program's start under Xvfb, as `main` calls it: the title window, the log, quick start, closing. */
class StartupTest {

    /**
     * This is the file the quick start test fills, and the one cleanUp rewrites and then reads
     * back through loadConfigurationFile.
     */
    private val configuration = File("configuration")

    @AfterTest
    fun cleanUp() {
        // values once read stay until overwritten, so every key used here is turned off before the file goes
        configuration.writeText("shouldQuickStart=false\n")
        loadConfigurationFile()
        configuration.delete()
        // Disposing on the event thread and waiting for it leaves no window showing, so the next
        // test's single and firstOrNull lookups see only its own windows.
        SwingUtilities.invokeAndWait { Window.getWindows().forEach { it.dispose() } }
    }

    /**
     * Depth first, with the component before its children; a non-container yields only itself.
     */
    private fun all(c: Component): List<Component> = listOf(c) + ((c as? Container)?.components?.flatMap { all(it) } ?: emptyList())

    private fun <T> awaitValue(get: () -> T?): T? {
        // Polls up to 250 times, 20 ms apart, which is about five seconds, and returns the first
        // non-null value; null means the value never came.
        repeat(250) { get()?.let { return it }; Thread.sleep(20) }
        return null
    }

    /** Clicks the button labelled [label] in the first showing window that has one. */
    private fun clickWhenShown(label: String) = thread(isDaemon = true) {
        // Each poll searches afresh because the dialog only appears after the close event is sent.
        // If no button with the label appears in time, nothing is clicked and the thread ends.
        awaitValue { Window.getWindows().filter { it.isShowing }.flatMap { all(it) }.filterIsInstance<AbstractButton>().firstOrNull { it.text.trim() == label } }
            ?.let { SwingUtilities.invokeAndWait { it.doClick() } }
    }

    /**
     * Readies the engine once through startForTests before startup builds the title window from
     * the given arguments.
     */
    private fun start(vararg args: String) = startForTests().also { startup(arrayOf(*args), "title", "credits", "copyright") }

    @Test
    fun `the start shows the title window with its three buttons, and the log argument writes log txt`() {
        val out = System.out
        val err = System.err
        val log = File("log.txt")
        // The streams are saved first and put back in finally, because startup with the log
        // argument may replace them; later output then reaches the console again.
        try {
            start("log")
            println("logged line")
        } finally {
            System.setOut(out)
            System.setErr(err)
        }
        assertTrue("logged line" in log.readText())
        log.delete()
        // single fails if no title window is showing, or if more than one is.
        val title = Window.getWindows().filterIsInstance<TitleFrame>().single { it.isShowing }
        assertTrue(title.title.startsWith("Selvinor version"))
        assertNotNull(title.iconImage)
        val buttons = all(title).filterIsInstance<AbstractButton>().map { it.text.trim() }
        assertEquals(listOf("Create a game", "Resume a game", "Check website for newer version"), buttons)
    }

    @Test
    fun `quick start resumes the saved game of the configuration file, and the title window comes back when it ends`() {
        val game = newTestGame()
        File("saved games").mkdir()
        game.onPathGiven("./saved games")
        game.useName("game")
        assertTrue(game.save())
        // With this key set, startup resumes the saved game instead of waiting at the title
        // window.
        configuration.writeText("shouldQuickStart=true\n")
        try {
            start()
            val frame = assertNotNull(awaitValue { Window.getWindows().filterIsInstance<PlayFrame1>().firstOrNull { it.isShowing } })
            val resumed = Game.currentGame!!
            // The resumed game is read back from the saved file, so it must be a different object
            // from the one that was saved.
            assertNotSame(game, resumed)
            assertEquals("Hero", frame.player.name)
            assertFalse(Window.getWindows().filterIsInstance<TitleFrame>().any { it.isShowing })
            // when the game ends, the title window comes back
            resumed.stopProcessingTurns()
            assertNotNull(awaitValue { Window.getWindows().filterIsInstance<TitleFrame>().firstOrNull { it.isShowing } })
        } finally {
            File("saved games").deleteRecursively()
        }
    }

    @Test
    fun `closing the play window asks first, then hides it and ends the turns`() {
        val game = newTestGame()
        val frame = createPlayUI(game.player).playFrame.frame
        game.player.reportToListeners { it.onAreaLoading() }
        game.player.reportToListeners { it.onArrivedInArea() }
        val turns = thread { game.processTurns() }
        // The clicker thread starts before the close event is sent, because the question dialog
        // can hold the invokeAndWait call until it is answered; join then waits up to five seconds
        // for the click.
        fun close(answer: String) = clickWhenShown(answer).also {
            SwingUtilities.invokeAndWait { frame.dispatchEvent(WindowEvent(frame, WindowEvent.WINDOW_CLOSING)) }
        }.join(5000)

        close("Cancel")
        assertTrue(frame.isVisible)
        close("Ok")
        assertFalse(frame.isVisible)
        // Answering Ok ends processTurns, so the turns thread is expected to finish within two
        // seconds.
        turns.join(2000)
        assertFalse(turns.isAlive)
    }
}
