package solnofen.gui.dialogs

import java.awt.BorderLayout
import java.awt.Color
import java.awt.Dimension
import java.awt.Toolkit
import java.awt.datatransfer.StringSelection
import java.awt.event.WindowAdapter
import java.awt.event.WindowEvent
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import java.util.StringTokenizer

import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JDialog
import javax.swing.JFrame
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.WindowConstants
import javax.swing.border.EmptyBorder

import solnofen.WorkThread
import solnofen.programVersion
import solnofen.gui.Fonts
import solnofen.gui.widgets.Label

/**
 * Must be assigned before any check runs. "/version.txt" is appended to it, so a trailing slash
 * would give a double slash.
 */
lateinit var websiteUrl: String

/**
 * Instances of this class dialog allow users to check if newer versions of
 * the game are available.
 */
class CheckForNewerVersionDialog(owner: JFrame) : JDialog(owner) {

    //******************************* Private program fields *****************************

    /**
     * Holds the status text that is displayed on the dialog.
     */
    private var statusLabel: JLabel? = null

    //******************************* Constructors ***************************************

    init {
        // Content pane settings.
        title = CheckForNewerVersionDialog.title
        val pane = getContentPane()
        pane.background = (owner.contentPane).background
        // Being modal, setVisible(true) blocks its caller until the dialog closes, so the check is
        // started from windowOpened instead.
        isModal = true
        // The pack() call below replaces this size.
        setSize(100, 100)
        isResizable = false
        pane.setLayout(BorderLayout())
        defaultCloseOperation = WindowConstants.DISPOSE_ON_CLOSE

        // Content-pane space and label.
        val panel = JPanel()
        panel.border = EmptyBorder(5, 5, 5, 5)
        panel.isOpaque = false
        panel.layout = BoxLayout(panel, BoxLayout.Y_AXIS)
        pane.add(panel, BorderLayout.CENTER)
        // Makes the column at least 300 wide, so with the 5-pixel borders the content is never
        // packed narrower than 310.
        panel.add(Box.createRigidArea(Dimension(300, 0)))
        // This text is replaced through updateStatusText once the check starts.
        statusLabel = Label("Placeholder", Fonts.mediumText)
        statusLabel!!.foreground = Color.black
        panel.add(statusLabel)

        //Complete the initialization of the dialog, and then center
        //it over its owner.
        pack()
        setLocationRelativeTo(owner)

        /**
         * When the window is first made visible, the newer-version check should
         * be done.
         */
        addWindowListener(object : WindowAdapter() {
            override fun windowOpened(e: WindowEvent?) {
                WorkThread.queueTask { checkForNewerVersion() }
            }
        })
    }

    //************************ Public constant fields ************************************

    companion object {
        const val title = "Check website for newer version"
    }

    //******************************** Private helper methods *****************************

    /**
     * Connects to the website to check if a newer version is available,
     * provides the website's URL to the user if one is, and copies the URL to
     * the user's clipboard.
     */
    internal fun checkForNewerVersion() {
        // Prepare for access to the website.
        updateStatusText("Connecting to this game's website...")
        // A malformed URL throws here, outside the try blocks below.
        val fileUrl = URL(websiteUrl + "/version.txt")
        val reader: BufferedReader

        // Create a BufferedReader instance for reading from the website.
        try {
            // A failure here leaves no stream open, so the method can return directly.
            reader = BufferedReader(InputStreamReader(
                    fileUrl.openStream()))
        } catch (e: IOException) {
            updateStatusText("Website version-number file could not be accessed.")
            e.printStackTrace()
            return
        }
        try {
            // Get the latest version number from the website.
            val latest: String
            try {
                // Only the first line is read. An empty file gives null, which makes the
                // StringTokenizer below throw; that is caught at the outer handler.
                latest = reader.readLine()
                reader.close()
            } catch (e: IOException) {
                updateStatusText("Website version-number file found, but version number could not be read.")
                e.printStackTrace()
                return
            }
            // Compare the online version with the running program's version.
            val newer: Boolean
            newer = run {
                var newer = false
                val current = programVersion
                // Both dot and space separate parts, so "1.2.3" and "1 2 3" both give 1, 2, 3.
                // Only the first three parts count. Fewer parts throw NoSuchElementException, and
                // a non-numeric part throws NumberFormatException; the outer handler catches both.
                // Parts compare as numbers: latest 1.10.0 against current 1.9.5 is newer because
                // 10 > 9. Equal versions are not newer.
                val latestTokenizer = StringTokenizer(latest, ". ")
                val currentTokenizer = StringTokenizer(current, ". ")
                for (i in 0..2) {
                    val latestNum = latestTokenizer.nextToken().toInt()
                    val currentNum = currentTokenizer.nextToken().toInt()
                    if (latestNum > currentNum) {
                        newer = true
                        break
                    }
                    // A lower number at a more significant position means
                    // the online version is not newer.
                    if (latestNum < currentNum) break
                }
                newer
            }
            // Notify the user if the online version is newer.
            if (newer) {
                // HTML text is wider than the plain messages; updateStatusText re-packs the dialog
                // to fit it.
                updateStatusText("<html><p style='color:black;font-size:12pt;text-align:center'>"
                        + "A newer version is available!<br><br>Please visit the game's website at<br>"
                        + "<b style='font-size:14pt'>" + websiteUrl + "</b><br>"
                        + "to view the version history and/or<br>download the newest version.<br><br>"
                        + "(The above link has been copied to your system's<br>" + "clipboard, for quick pasting into your browser.)")

                // Copy the website link to the user's clipboard.
                val defaultToolkit = Toolkit.getDefaultToolkit()
                val clipboard = defaultToolkit.systemClipboard
                val selection = StringSelection(websiteUrl)
                // The StringSelection is also passed as the clipboard owner.
                clipboard.setContents(selection, selection)
            } else {
                updateStatusText("Your current version is the latest available!")
            }
        } catch (e: Exception) {
            // Reached from any exception thrown after the file was read, not only from comparison.
            updateStatusText("The version numbers could not be compared.")
            e.printStackTrace()
            return
        }
    }

    /**
     * Changes the status text displayed in this dialog,
     * and then packs/centers the dialog again.
     */
    private fun updateStatusText(text: String) {
        // Change the displayed text.
        statusLabel!!.text = text

        // Validate the new text, and resize/center the
        // dialog to fit it.
        statusLabel!!.getParent().invalidate()
        // The label's new text can change the dialog's size, so it is re-packed and then
        // re-centered for that new size.
        pack()
        setLocationRelativeTo(getOwner())
    }
}
