package solnofen.gui.frames.playframe

import javax.swing.JFrame

import solnofen.contexts.gameplay.areas.AreaListener
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.playeritemsmanagement.ui.HandsItemsDisplay
import solnofen.gui.LocationSelection
import solnofen.gui.displays.PlayerVitalStatsDisplay
import solnofen.gui.displays.StatusMessagesDisplay
import solnofen.gui.playui.PlayUI
import solnofen.gui.views.areaview.AreaView

/**
 * User interface to Selvinor engine gameplay.
 */
interface PlayFrame {

    /**
     * Swing frame.
     */
    val frame: JFrame

    /**
     * Player entity.
     */
    val player: Player

    /**
     * Gameplay user interface.
     */
    val playUI: PlayUI

    /**
     * Status message display.
     */
    val statusMessagesDisplay: StatusMessagesDisplay

    /**
     * Player hands items display.
     */
    val handsItemsDisplay: HandsItemsDisplay

    /**
     * Area view.
     */
    val areaView: AreaView

    /**
     * Listener receiving area events.
     */
    var areaListener: AreaListener?

    /**
     * Player vital stats display.
     */
    val playerVitalStatsDisplay: PlayerVitalStatsDisplay

    /**
     * Text displayed by user interface while awaiting location selection, or
     * null if not selecting a location.
     */
    var locationSelectionPrompt: String?

    /**
     * In-progress location selection request, or null if none.
     */
    var locationSelection: LocationSelection?

    /**
     * Enables or disables parts of the user interface.
     *
     * @param enable Whether to enable the user interface.
     */
    fun setUIEnabled(enable: Boolean)

    /**
     * Resets the frame.
     */
    fun reset()
}
