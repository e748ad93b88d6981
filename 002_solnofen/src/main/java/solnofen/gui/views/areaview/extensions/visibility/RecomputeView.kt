package solnofen.gui.views.areaview.extensions.visibility

import solnofen.gui.views.areaview.AreaView
import solnofen.gui.views.areaview.AreaViewInternals

/** Recomputes the line-of-sight and lit statuses, then repaints the view's panel. */
fun AreaView.recomputeView(delayInMs: Long = 0) {
    // Throws ClassCastException if this AreaView does not also implement AreaViewInternals.
    val internals = this as AreaViewInternals
    internals.losDeterminer.determineStatuses()
    internals.litDeterminer.determineStatuses()
    // Repaint only after both statuses are recomputed, so the panel paints current values.
    panel.repaint(delayInMs)
}
