/*
 * Extends the vital stats display with magic and clerical point labels. These are refreshed from
 * the Selvinor stats whenever an attribute changes.
 */
package selvinor.gui.displays

import java.awt.Color

import javax.swing.JLabel

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.gui.displays.PlayerVitalStatsDisplay

/**
 * The vital stats of the given Selvinor player, with his magic and clerical points.
 */
class SelvinorPlayerVitalStatsDisplay(player: Player) : PlayerVitalStatsDisplay(player) {
    /**
     * addLabel returns a pair, and only its second element, the value label, is kept for later
     * updates.
     */
    private val magicPointsLabel: JLabel = addLabel("Magic Points:",
        "The energy available for casting magic-user spells.  Recharges over time.", true).second

    private val clericalPointsLabel: JLabel = addLabel("Clerical Points:",
        "The energy available for casting clerical spells.  Recharges over time.", true).second

    override fun onAttributeValueChanged() {
        // The cast requires a SelvinorPlayer; any other player type throws here.
        with((player as SelvinorPlayer).selvinorStats) {
            magicPointsLabel.text = "$magicPoints / $maxMagicPoints"
            clericalPointsLabel.text = "$clericalPoints / $maxClericalPoints"
        }
        super.onAttributeValueChanged()
    }

    override fun updateStatusLabel() {
        super.updateStatusLabel()
        // Only replaces "normal", so any status the base display set takes precedence over
        // quickened.
        if (statusLabel.text == "normal" && (player as SelvinorPlayer).selvinorStatuses.isQuickened) {
            statusLabel.foreground = Color.yellow
            statusLabel.text = "quickened"
        }
    }
}
