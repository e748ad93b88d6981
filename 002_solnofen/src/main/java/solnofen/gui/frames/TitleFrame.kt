package solnofen.gui.frames

import java.awt.BorderLayout
import java.awt.Color
import java.awt.Dimension
import java.awt.FileDialog
import java.awt.event.WindowAdapter
import java.awt.event.WindowEvent
import java.io.File

import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JFrame
import javax.swing.JLabel
import javax.swing.JPanel

import solnofen.programVersion
import solnofen.gui.Colors
import solnofen.gui.Fonts
import solnofen.gui.save
import solnofen.gui.windowLayout
import solnofen.gui.dialogs.CheckForNewerVersionDialog
import solnofen.gui.dialogs.MessageDialog
import solnofen.gui.widgets.Button
import solnofen.gui.widgets.ImagePanel
import solnofen.gui.widgets.Label
import solnofen.util.image.loadImage

/**
 * Both callbacks run on a new thread started per button click, not on the Swing event thread;
 * onResumeGame receives the directory, then the file name, then this frame.
 */
class TitleFrame(titleImageFilename: String,
                 creditsText: String,
                 copyrightText: String,
                 val onCreateGame: (JFrame) -> Unit,
                 val onResumeGame: (String, String, JFrame) -> Unit)
    : JFrame() {

    init {
        val pane = contentPane
        pane.background = Colors.lighterGray
        isResizable = false
        title = "Selvinor version $programVersion"
        setSize(100, 100)
        iconImage = loadImage("icon")
        // Layout is saved before System.exit, because nothing after exit runs.
        addWindowListener(object : WindowAdapter() {
            override fun windowClosing(event: WindowEvent?) {
                windowLayout.save()
                this@TitleFrame.isVisible = false
                System.exit(0)
            }
        })
        pane.layout = BorderLayout()
        // These four variables are reused for each successive component; every component is added
        // to its parent before its variable is reassigned.
        var panel: JPanel
        var panel2: JPanel
        var label: JLabel
        var button: Button
        panel = JPanel()
        panel.isOpaque = false
        pane.add(panel, BorderLayout.CENTER)
        panel.layout = BoxLayout(panel, BoxLayout.Y_AXIS)
        panel.add(Box.createRigidArea(Dimension(0, 10)))
        panel2 = ImagePanel(loadImage(titleImageFilename))
        panel.add(panel2)
        panel.add(Box.createRigidArea(Dimension(0, 10)))
        panel.add(Box.createVerticalGlue())
        label = Label(creditsText, Fonts.smallText)
        label.foreground = Color.BLACK
        label.isOpaque = false
        panel.add(label)
        panel.add(Box.createRigidArea(Dimension(0, 20)))
        panel2 = JPanel()
        panel2.isOpaque = false
        panel2.layout = BoxLayout(panel2, BoxLayout.X_AXIS)
        panel.add(panel2)
        button = Button(" Create a game ")
        button.font = Fonts.mediumText
        panel2.add(button)
        button.addActionListener {
            // A separate thread keeps the event thread free while the callback runs; each click
            // starts its own thread.
            Thread {
                onCreateGame(this@TitleFrame)
            }.start()
        }
        panel2.add(Box.createRigidArea(Dimension(5, 0)))
        button = Button(" Resume a game ")
        button.font = Fonts.mediumText
        panel2.add(button)
        button.addActionListener {
            Thread {
                val result = selectResumeGameFile(this@TitleFrame)
                // The !! operators hold because a result with existingFileChosen true is only
                // built with a non-null path and file name.
                if (result.existingFileChosen) onResumeGame(result.path!!, result.fileName!!, this@TitleFrame)

            }.start()
        }
        panel.add(Box.createRigidArea(Dimension(0, 5)))
        panel2 = JPanel()
        panel2.isOpaque = false
        panel2.layout = BoxLayout(panel2, BoxLayout.X_AXIS)
        panel.add(panel2)
        button = Button(" Check website for newer version ")
        button.font = Fonts.mediumText
        panel2.add(button)
        // Inside this lambda, this is the TitleFrame, so the frame owns the dialog, which opens on
        // the event thread.
        button.addActionListener { CheckForNewerVersionDialog(this).isVisible = true }
        panel.add(Box.createRigidArea(Dimension(0, 20)))
        label = Label(copyrightText, Fonts.smallText)
        label.foreground = Color.BLACK
        label.isOpaque = false
        panel.add(label)
        panel.add(Box.createRigidArea(Dimension(0, 10)))
        // pack sizes the frame from its components' preferred sizes, replacing the earlier 100 by
        // 100 size.
        pack()

        // Set the frame's location relative to the screen.
        setLocationRelativeTo(null)
    }
}

/**
 * Prompts the user for a resume game data file.
 *
 * @param parent Parent GUI component, which has its visibility set to false
 * if a file is selected.
 * @return Result of file selection.
 */
private fun selectResumeGameFile(parent: JFrame): SelectResumeGameFileResult {
    val fileDialog = FileDialog(parent, "Select game file")
    fileDialog.mode = FileDialog.LOAD
    // The dialog is modal, so this call blocks until the user picks a file or cancels.
    fileDialog.isVisible = true
    val path = fileDialog.directory
    val fileName = fileDialog.file
    return when {
        // Cancelling leaves the directory or file null, giving a not-chosen result and no
        // callback.
        path == null || fileName == null -> SelectResumeGameFileResult(false)
        else -> {
            // Directory and name are joined with a slash, e.g. "saves" and "g1" give "saves/g1".
            val file = File("$path/$fileName")
            when {
                file.exists() -> {
                    // Hiding happens here, on the calling thread, before onResumeGame runs.
                    parent.isVisible = false
                    SelectResumeGameFileResult(true, path, fileName)
                }
                else -> {
                    // A chosen but missing file shows a message and returns not-chosen, so the
                    // frame stays visible.
                    MessageDialog.show(parent, "File not found.")
                    SelectResumeGameFileResult(false)
                }
            }
        }
    }
}
