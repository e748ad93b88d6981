/*
 * Declares what a Swing panel showing an optional Area must offer: viewpoint control, display
 * toggles and cursor switching, with events reported to AreaViewListener listeners through
 * ReporterMixin.
 */
package solnofen.gui.views.areaview

import java.awt.Cursor

import javax.swing.JPanel

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.Entity
import solnofen.events.ReporterMixin

interface AreaView : ReporterMixin<AreaViewListener> {

    val panel: JPanel

    var area: Area?

    val shiftedViewpoint: PixelPoint

    fun homeViewpoint()

    var viewpointEntity: Entity?

    var shouldUseLOSBlocking: Boolean

    var shouldConsiderLighting: Boolean

    var shouldDisplay: Boolean

    fun useCursor(cursor: Cursor)

    fun useNormalCursor()

    var isEnabled: Boolean

    var isGroupOfChangesOccurring: Boolean

    companion object {
        /**
         * Starts null and holds one shared view once assigned, so readers must handle the unset
         * case.
         */
        var instance: AreaView? = null
    }
}
