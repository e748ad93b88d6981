package solnofen.gui.views.areaview

import java.awt.Cursor
import java.awt.Dimension

import solnofen.contexts.arealighting.domain.model.LitDeterminer
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.lineofsightblocking.domain.model.LOSDeterminer

/**
 * Provides children of this package with access to this area view's internal information.
 */
interface AreaViewInternals : AreaView {
    /**
     * Area-level special cursor.  If not null, then this is the special cursor being used instead of the default
     * cursor.
     */
    var specialCursor: Cursor?

    /** Size of viewport in tiles. */
    val viewTileSize: Dimension

    /** Viewpoint: the centre of the view before any shifting. */
    val viewpoint: PixelPoint

    /** Moves viewpoint to given location. */
    fun moveViewpoint(to: PixelPoint)

    /** Moves viewpoint by given delta. */
    fun shiftViewpoint(dx: Int, dy: Int)

    /**
     * Updates visibility for shifted viewpoint.
     */
    fun updateShiftedViewpoint()

    /** Line-of-sight determiner. */
    val losDeterminer: LOSDeterminer

    /** Lit determiner. */
    val litDeterminer: LitDeterminer

    /** Message drawer, null if no message has been drawn to this view yet. */
    val messageDrawer: MessageDrawer?

    /** Is a viewport position change is waiting on repaint. */
    var isWaitingForPaint: Boolean
}
