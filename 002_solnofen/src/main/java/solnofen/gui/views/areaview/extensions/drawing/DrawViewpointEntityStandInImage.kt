package solnofen.gui.views.areaview.extensions.drawing

import java.awt.Graphics

import solnofen.getImage
import solnofen.gui.views.areaview.AreaViewInternals

internal fun AreaViewInternals.drawViewpointEntityStandInImage(g: Graphics, viewStartX: Int, viewStartY: Int) {
    // Requires a viewpoint entity; a null one throws here.
    viewpointEntity!!.also { viewpointEntity ->
        val bounds = viewpointEntity.bounds
        g.drawImage(
            getImage("noDamage"),
            bounds.x - viewStartX,
            bounds.y - viewStartY,
            null
        )
    }
}
