/*
 * Reacts to a change in an entity's presence: the viewpoint entity moves the viewpoint, and other
 * entities inside the view area cause painting only when no group of changes is occurring.
 */
package solnofen.gui.views.areaview.extensions.reactions

import solnofen.contexts.gameplay.areas.extensions.visibility.canSeeAnyPartOfRectangle
import solnofen.contexts.gameplay.entities.Entity
import solnofen.gui.views.areaview.AreaView
import solnofen.gui.views.areaview.AreaViewInternals
import solnofen.gui.views.areaview.extensions.geometry.doesRectangleIntersectViewArea
import solnofen.gui.views.areaview.extensions.painting.waitForPaint

fun AreaView.onEntityPresenceChange(entity: Entity) {
    val internals = this as AreaViewInternals

    if (entity == ::viewpointEntity.get()) {
        moveViewpoint(entity.location)
    } else if (!isGroupOfChangesOccurring &&
        doesRectangleIntersectViewArea(entity.bounds)) {
        // A visible entity makes the caller wait for the paint, while a hidden one only schedules
        // a repaint within 10 milliseconds.
        if (area!!.canSeeAnyPartOfRectangle(
                viewpoint,
                entity.location,
                entity.size)) {
            waitForPaint()
        } else {
            panel.repaint(10)
        }
    }
}
