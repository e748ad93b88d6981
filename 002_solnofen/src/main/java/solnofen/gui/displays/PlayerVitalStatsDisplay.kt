/*
 * Shows a player's vital values as a vertical stack of rows. Each row pairs a left-aligned name
 * with a right-aligned value, and both labels share one tooltip. The init block builds the rows
 * once through addLabel and keeps only the value labels. onAttributeValueChanged reads the
 * player's current state into those labels, so every value reads "0" until it is first called.
 * Subclasses can override the status logic, and the defense text and tooltip can be extended
 * through the appendToDefenseLabel and getDefenseTooltipText hooks.
 */
package solnofen.gui.displays

import java.awt.Color
import java.awt.Dimension
import java.awt.Font

import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.SwingConstants

import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackTypes
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.gui.widgets.Label
import solnofen.util.html.breakTextAtSpaces

open class PlayerVitalStatsDisplay(val player: Player) : JPanel() {

    /**
     * This must stay declared above the init block. Properties initialize in source order, and
     * addLabel compares against this text while init runs.
     */
    private val encumbranceLabelText = "Encumbrance:"

    /**
     * Appends a new row to this panel and returns the row with its value label. The tooltip is run
     * through breakTextAtSpaces, and when addCurrentMaximum is set it gets an italic "(Current /
     * Maximum)" line for values shown as "x / y".
     */
    protected fun addLabel(
        text: String, tooltip: String, addCurrentMaximum: Boolean = false
    ): Pair<Box, Label>
    {
        val currentMaximum = "<br><I>(Current / Maximum)</I>"
        val formattedTooltip = breakTextAtSpaces(tooltip, 30) + (if (addCurrentMaximum) currentMaximum else "")
        val box = Box.createHorizontalBox()
            .apply { this@PlayerVitalStatsDisplay.add(this) }
        AttributeLabel(text)
            .apply { box.add(this) }
            .also { with(it.hasTooltipImpl) { setTooltipText(formattedTooltip, 0) } }
        // The gap is 20 pixels on every row except the Encumbrance row, which gets 5. The row is
        // matched by its label text.
        box.add(Box.createRigidArea(Dimension(if (text != encumbranceLabelText) 20 else 5, 0)))
        box.add(Box.createHorizontalGlue())
        return Pair(
            box,
            ValueLabel().apply { box.add(this) }
                .also { with(it.hasTooltipImpl) { setTooltipText(formattedTooltip, 0) } }
        )
    }


    private val hitPointsLabel: JLabel
    protected val statusLabel: JLabel
    private val defenseLabel: Label

    private val goldLabel: JLabel
    private val levelLabel: JLabel
    private val encumbranceLabel: JLabel
    private val movementRateLabel: JLabel


    /**
     * Refreshes every row from the player and then repaints. Nothing in this class listens for
     * changes to the player, so this has to be called after each one.
     */
    open fun onAttributeValueChanged() {
        hitPointsLabel.text = "${player.hitPoints} / ${player.maxHitPoints}"
        levelLabel.text = player.levelValues.level.toString()
        goldLabel.text = player.stats.gold.toString()
        encumbranceLabel.text = "${player.items.encumbrance} / ${player.items.maxEncumbrance}"
        movementRateLabel.text = player.maxMovementPoints.toString()
        updateStatusLabel()
        updateDefenseLabel()
        repaint()
    }


    /**
     * Only one status is shown, checked in the order paralyzed, confused, poisoned, diseased. A
     * player who is both paralyzed and poisoned therefore reads "paralyzed" in cyan.
     */
    protected open fun updateStatusLabel() {
        var color = Color.white
        var statusText = "normal"
        if (player.isParalyzed) {
            color = Color.cyan; statusText = "paralyzed"
        } else if (player.isConfused) {
            color = Color.gray; statusText = "confused"
        } else if (player.statuses.isPoisoned) {
            color = Color.green; statusText = "poisoned"
        } else if (player.statuses.isDiseased) {
            color = Color(152, 185, 53); statusText = "diseased"
        }
        statusLabel.foreground = color
        statusLabel.text = statusText
    }

    
    private class ValueLabel :
        Label("0", solnofen.gui.Fonts.mediumNumber)
    {
        init {
            horizontalAlignment = SwingConstants.RIGHT
        }

        override fun getAlignmentX() = RIGHT_ALIGNMENT
    }


    private class AttributeLabel(text: String) :
        Label(text, solnofen.gui.Fonts.mediumText)
    {
        init {
            horizontalAlignment = SwingConstants.LEFT
        }

        override fun getAlignmentX() = LEFT_ALIGNMENT
    }


    /**
     * The text starts with the melee defense value, then the appendToDefenseLabel hook may add to
     * it. The tooltip is re-read from getDefenseTooltipText on every refresh, replacing the
     * default one set by addLabel.
     */
    private fun updateDefenseLabel() {
        StringBuffer().apply {
            append(player.getDefense(AttackTypes.meleeAttack, null))
            appendToDefenseLabel(this, player)
        }
            .also {
                defenseLabel.text = it.toString()
            }
        defenseLabel.hasTooltipImpl.setTooltipText(getDefenseTooltipText(), 30)
    }


    init {
        isOpaque = false
        layout = BoxLayout(this, BoxLayout.Y_AXIS)
        levelLabel = addLabel("Level:",
            "Your experience level. " +
                "Affects how well you hit in combat, and your maximum hit points.").second
        hitPointsLabel = addLabel("Hit Points:",
            "How much damage you can take before dying.", true).second
        statusLabel = addLabel("Status:",
            "Your general welfare, ignoring your hit points.").second.also { it.font = Font("dialog", Font.BOLD, 12) }
        defenseLabel = addLabel("Defense:", defenseLabelTooltip).second
        goldLabel = addLabel("Gold:",
            "The amount of gold coins you possess.").second
        encumbranceLabel = addLabel(encumbranceLabelText,
            "How much your currently held possessions are encumbering you.  Affects your movement rate.", true).second
        movementRateLabel = addLabel("Movement Rate:",
            "How many squares you can move per game turn.").second
    }
}
