package selvinor.gui

import selvinor.allComponents
import java.awt.Component
import java.awt.Toolkit
import java.awt.Window
import java.awt.datatransfer.DataFlavor
import java.io.File
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.swing.AbstractButton
import javax.swing.JLabel
import javax.swing.SwingUtilities
import selvinor.startForTests
import solnofen.WorkThread
import solnofen.gui.dialogs.CheckForNewerVersionDialog
import solnofen.gui.frames.TitleFrame
import solnofen.loadConfigurationFile
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

/** "Check website for newer version" on the title window, against a version.txt on this machine. */
class NewerVersionCheckTest {

    private fun all(c: Component) = allComponents(c)

    /** Clicks the title window's check button and returns the answer the dialog shows. */
    private fun check(): String {
        // Only the check button is used, so empty texts and no-op callbacks are enough here.
        val title = TitleFrame("title", "", "", {}, { _, _, _ -> })
        val button = all(title).filterIsInstance<AbstractButton>().single { "newer version" in it.text }
        // invokeLater, not invokeAndWait, so this thread stays free to poll for the dialog while
        // the click is handled.
        SwingUtilities.invokeLater { button.doClick() }
        // Polls up to 100 times, 20 ms apart (about 2 seconds), before failing with "no answer".
        repeat(100) {
            Window.getWindows().filterIsInstance<CheckForNewerVersionDialog>().firstOrNull { it.isShowing }?.let { dialog ->
                val text = all(dialog).filterIsInstance<JLabel>().single().text
                // "Placeholder" and "Connecting…" are interim texts; any other text is the answer.
                if (text != "Placeholder" && !text.startsWith("Connecting")) {
                    // The check runs on the work thread; wait for it to end (it copies the address last).
                    CountDownLatch(1).also { done -> WorkThread.queueTask { done.countDown() } }.await(2, TimeUnit.SECONDS)
                    SwingUtilities.invokeAndWait { dialog.dispose(); title.dispose() }
                    return text
                }
            }
            Thread.sleep(20)
        }
        error("no answer")
    }

    @Test
    fun `the check reads version_txt at the configured websiteUrl and tells whether it is newer`() {
        startForTests()
        val site = Files.createTempDirectory("site").toFile()
        val file = File("configuration")
        // The file is created in the working directory, so it must not exist already; the finally
        // block deletes it.
        assertFalse(file.exists())
        try {
            file.writeText("websiteUrl=file://$site\n")
            loadConfigurationFile()

            File(site, "version.txt").writeText("3.0.1\n")
            assertTrue("A newer version is available!" in check())
            val clipboard = Toolkit.getDefaultToolkit().systemClipboard
            // When a newer version is found, the configured websiteUrl ends up on the system
            // clipboard.
            assertEquals("file://$site", clipboard.getData(DataFlavor.stringFlavor))

            // An older major version is not newer, whatever its minor number.
            File(site, "version.txt").writeText("2.9.9\n")
            assertEquals("Your current version is the latest available!", check())
        } finally {
            file.delete()
        }
    }
}
