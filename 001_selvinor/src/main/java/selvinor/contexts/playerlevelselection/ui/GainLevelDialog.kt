/*
 * Builds a modal dialog that asks the player to pick one level to gain. It reads the classes from
 * getPlayerClasses and asks getNextEarnableLevel for each one. Each class gets a row with either a
 * button for its next level or a "None Left!" label. Clicking a button passes that level to
 * onLevelChosen and hides the dialog. All three callbacks run only during construction or on a
 * click, so the rows are never rebuilt afterwards.
 */
package selvinor.contexts.playerlevelselection.ui

import java.awt.BorderLayout
import java.awt.BorderLayout.CENTER
import java.awt.Dimension
import java.awt.Font
import java.awt.Font.BOLD
import javax.swing.Box.createHorizontalGlue
import javax.swing.Box.createRigidArea
import javax.swing.Box.createVerticalGlue
import javax.swing.BoxLayout
import javax.swing.JDialog
import javax.swing.JFrame
import javax.swing.JPanel
import javax.swing.border.EmptyBorder
import selvinor.contexts.playerlevelselection.domain.model.Level
import selvinor.contexts.playerlevelselection.domain.model.PlayerClass
import solnofen.gui.Fonts
import solnofen.gui.widgets.Button
import solnofen.gui.widgets.Label

class GainLevelDialog(
    owner: JFrame,
    getPlayerClasses: () -> List<PlayerClass>,
    getNextEarnableLevel: (PlayerClass) -> Level?,
    onLevelChosen: (Level) -> Unit,
) : JDialog(owner) {
  init {
    // Copies the owner's background; every panel below is non-opaque so this colour shows through.
    contentPane.background = owner.contentPane.background

    title = "Gain Level"
    isModal = true
    isResizable = false

    contentPane.layout = BorderLayout()

    // The window's close control is ignored, so the only way this code hides the dialog is a level
    // button's listener.
    defaultCloseOperation = DO_NOTHING_ON_CLOSE

    val mainPanel =
        JPanel().apply {
          border = EmptyBorder(5, 5, 10, 5)
          isOpaque = false
          layout = BoxLayout(this, BoxLayout.Y_AXIS)
        }

    contentPane.add(mainPanel, CENTER)

    Label(
            "<html>You have earned enough experience to advance a level!<br/><br/>" +
                "You must choose which level you wish to gain<br/>" +
                "from the following choices:</html>",
            Fonts.mediumText,
        )
        .also {
          it.border = EmptyBorder(5, 5, 5, 5)
          mainPanel.add(it)
        }

    // Puts a 5-pixel gap between the intro text and the choices.
    mainPanel.add(createRigidArea(Dimension(0, 5)))

    val choicesPanel =
        JPanel().apply {
          isOpaque = false
          layout = BoxLayout(this, BoxLayout.Y_AXIS)
        }

    mainPanel.add(choicesPanel)

    // Vertical glue takes any extra height below the choices so the rows stay packed at the top.
    mainPanel.add(createVerticalGlue())

    val headingsPanel =
        JPanel().apply {
          isOpaque = false
          layout = BoxLayout(this, BoxLayout.X_AXIS)
        }

    choicesPanel.add(headingsPanel)

    // The 50-pixel margins here match those at the start and end of each class row, so the
    // headings line up over the names and buttons; the glue between the headings pushes "Next
    // Level" to the right edge.
    headingsPanel.add(createRigidArea(Dimension(50, 0)))
    Label("Class", Fonts.mediumText)
        .also {
          it.font = Font("sans-serif", BOLD, 15)
          it.alignmentX = LEFT_ALIGNMENT
          headingsPanel.add(it)
        }

    headingsPanel.add(createHorizontalGlue())
    Label("Next Level", Fonts.mediumText)
        .also {
          it.font = Font("sans-serif", BOLD, 15)
          it.alignmentX = RIGHT_ALIGNMENT
          headingsPanel.add(it)
        }

    headingsPanel.add(createRigidArea(Dimension(50, 0)))

    val buttonFont = Font("sans-serif", BOLD, 13)

    // getPlayerClasses is called once, and each class row is preceded by a 5-pixel gap.
    getPlayerClasses().forEach { playerClass ->
      choicesPanel.add(createRigidArea(Dimension(0, 5)))

      val classPanel =
          JPanel().apply {
            isOpaque = false
            layout = BoxLayout(this, BoxLayout.X_AXIS)
          }

      choicesPanel.add(classPanel)

      classPanel.add(createRigidArea(Dimension(50, 0)))

      Label(playerClass.name, Fonts.mediumText)
          .also {
            it.alignmentX = LEFT_ALIGNMENT
            classPanel.add(it)
          }

      classPanel.add(createHorizontalGlue())

      // A null result means the class has no further level, so the row shows a label instead of a
      // button.
      val next = getNextEarnableLevel(playerClass)
      if (next == null) {
        Label("None Left!", Fonts.mediumText).also {
          it.alignmentX = RIGHT_ALIGNMENT
          classPanel.add(it)
        }
      } else {
        Button(" ${next.name} ").also {
          it.font = buttonFont
          it.alignmentX = RIGHT_ALIGNMENT
          classPanel.add(it)
          // Each listener captures its own row's `next`, so a click reports that class's level.
          // The callback runs before the dialog hides, and because the dialog is modal, hiding it
          // returns control to whoever showed it.
          it.addActionListener {
            onLevelChosen(next)
            isVisible = false
          }
        }
      }

      classPanel.add(createRigidArea(Dimension(50, 0)))
    }

    // pack must come after every row is added so that the size fits them; the dialog is then
    // centred on the owner.
    pack()
    setLocationRelativeTo(owner)
  }
}
