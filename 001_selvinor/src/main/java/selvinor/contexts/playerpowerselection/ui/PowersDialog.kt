/*
 * Shows the powers returned by getPowers in a scrollable, non-modal dialog, grouped under level
 * headings. Each row shows the power's name, then a Use button for active powers or a grey PASSIVE
 * label, then its magic and clerical point costs. createPowersWidgets rebuilds the whole list from
 * scratch; init calls it once and onPowersChanged calls it later. The dialog's screen position is
 * stored in windowLayout when it closes or loses focus, and restored when it opens.
 */
package selvinor.contexts.playerpowerselection.ui

import java.awt.BorderLayout
import java.awt.Dimension
import java.awt.Frame
import java.awt.event.WindowAdapter
import java.awt.event.WindowEvent
import javax.swing.Box
import javax.swing.Box.createRigidArea
import javax.swing.BoxLayout
import javax.swing.JComponent
import javax.swing.JDialog
import javax.swing.JPanel
import javax.swing.JScrollPane
import javax.swing.SwingConstants
import javax.swing.border.EmptyBorder
import javax.swing.border.LineBorder
import selvinor.contexts.playerpowerselection.domain.model.Level
import selvinor.contexts.playerpowerselection.domain.model.Power
import solnofen.gui.Fonts
import solnofen.gui.windowLayout
import solnofen.gui.widgets.Button
import solnofen.gui.widgets.Label

class PowersDialog(
    parent: Frame,
    private val getPowers: () -> List<Power>,
    internal val onPowerSelected: (Power) -> Unit,
) : JDialog(parent, "Powers") {
  /**
   * This is assigned in init before the first createPowersWidgets call; reading it earlier would
   * throw.
   */
  private lateinit var powersPanel: JPanel

  private fun createPowersWidgets() {
    // Clearing the panel first stops repeated rebuilds from piling up duplicate rows.
    powersPanel.removeAll()

    val powers = getPowers()

    val spacing = 5

    // A heading is added whenever a power's level differs from the previous one, so grouping
    // depends on getPowers returning the powers ordered by level; for levels A, B, A there would
    // be three headings.
    var level: Level? = null

    powers.forEachIndexed { i, power ->
      if (power.level != level) {
        level = power.level
        // No gap goes above the first heading.
        if (i != 0) {
          powersPanel.add(Box.createRigidArea(Dimension(0, spacing)))
        }
        // `!!` is needed because the captured var cannot be smart-cast, even though it was just
        // set from a non-null level.
        Label(level!!.name, Fonts.mediumTextBold).also {
          it.horizontalAlignment = SwingConstants.LEFT
          powersPanel.add(it)
        }
      }

      val panel = JPanel()
      panel.isOpaque = false
      panel.layout = BoxLayout(panel, BoxLayout.X_AXIS)
      powersPanel.add(panel)

      var label = Label(power.name, Fonts.mediumText)
      panel.add(label)
      label.hasTooltipImpl.setTooltipText(power.tooltipText, 70)

      panel.add(createRigidArea(Dimension(spacing, 0)))

      if (power.isActiveUse) {
        Button(" Use ").also {
          panel.add(it)
          // The dialog hides before the callback runs.
          it.addActionListener {
            isVisible = false
            onPowerSelected(power)
          }
        }
      } else {
        Label("PASSIVE", Fonts.mediumText).also {
          panel.add(it)
          it.foreground = java.awt.Color.gray
          it.hasTooltipImpl.setTooltipText("This power is always in effect.", 0)
        }
      }

      panel.add(Box.createRigidArea(Dimension(spacing, 0)))

      // A cost label appears only when that cost is positive; a power with both costs shows both,
      // mp first. The `label` var is reused.
      var cost = power.magicPointCost
      if (cost > 0) {
        label = Label("mp:$cost", Fonts.smallText)
        panel.add(label)
        label.hasTooltipImpl.setTooltipText("This power costs<br>$cost magic points to use.", 0)
      }

      cost = power.clericalPointCost
      if (cost > 0) {
        label = Label("cp:$cost", Fonts.smallText)
        panel.add(label)
        label.hasTooltipImpl.setTooltipText("This power costs<br>$cost clerical points to use.", 0)
      }

      panel.add(Box.createHorizontalGlue())

      // Adds a 2-pixel gap after each power row.
      powersPanel.add(Box.createRigidArea(Dimension(0, 2)))
    }

    // An empty list gets a placeholder message instead of a blank panel.
    if (powers.isEmpty()) {
      powersPanel.add(Label("No powers currently possessed.", Fonts.mediumText))
    }

    // pack sizes the dialog to all rows, then the height is capped. For example, a packed height
    // of 620 becomes width+32 by 500, and the scroll pane scrolls. The revalidate on the panel's
    // parent makes the scroll pane re-lay out at the new size.
    pack()

    val maxDialogHeight = 500
    if (height > maxDialogHeight) {
      val scrollbarWidth = 32
      setSize(width + scrollbarWidth, maxDialogHeight)
      (powersPanel.parent as JComponent).revalidate()
    }
  }

  /**
   * Re-reads getPowers and rebuilds and re-packs the list, so the dialog may grow or shrink.
   */
  fun onPowersChanged() = createPowersWidgets()

  init {
    isResizable = false

    val pane = contentPane
    pane.layout = BorderLayout()
    pane.background = java.awt.Color.black

    val panel = JPanel()
    panel.isOpaque = false
    panel.border = EmptyBorder(5, 5, 5, 5)
    panel.layout = BoxLayout(panel, BoxLayout.Y_AXIS)
    pane.add(panel, BorderLayout.CENTER)

    JPanel().also {
      powersPanel = it
      it.background = java.awt.Color.black
      it.layout = BoxLayout(it, BoxLayout.Y_AXIS)
      it.border = EmptyBorder(5, 5, 5, 5)
    }

    // Horizontal scrolling is disabled; the vertical bar moves 32 pixels per unit and 160 per
    // block.
    JScrollPane(powersPanel).also {
      it.border = LineBorder(java.awt.Color.lightGray, 1)
      it.isOpaque = false
      it.horizontalScrollBarPolicy = JScrollPane.HORIZONTAL_SCROLLBAR_NEVER
      val bar = it.verticalScrollBar
      bar.unitIncrement = 32
      bar.blockIncrement = 32 * 5
      panel.add(it, BorderLayout.CENTER)
    }

    panel.add(createRigidArea(Dimension(0, 10)))

    panel.add(Label("mouseover for info", Fonts.smallText))
    panel.add(createRigidArea(Dimension(0, 10)))

    // This runs after powersPanel is wrapped in the scroll pane, so the parent cast inside it
    // finds the viewport.
    createPowersWidgets()

    addWindowListener(
        object : WindowAdapter() {
          // Uses the saved position if there is one, otherwise centres the dialog on its parent.
          override fun windowOpened(e: WindowEvent?) {
            val location = windowLayout.powersDialogLocation
            if (location != null) {
              this@PowersDialog.location = location
            } else setLocationRelativeTo(parent)
          }

          override fun windowClosing(e: WindowEvent?) {
            windowLayout.powersDialogLocation = this@PowersDialog.location
          }

          // Losing focus also saves the position, not only closing.
          override fun windowDeactivated(e: WindowEvent?) {
            windowClosing(e)
          }
        }
    )
  }
}
