/*
 * Builds an AreaListener that passes area events on to the play frame's area view. Tile changes
 * recompute the view unless a group of changes is underway. The group-start and group-end
 * callbacks set and clear a shared flag on the view, and the end callback repaints once.
 */
package solnofen.gui.frames.playframe.extensions

import solnofen.contexts.gameplay.areas.AreaListener
import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.tiles.Tile
import solnofen.gui.frames.playframe.PlayFrame
import solnofen.gui.views.areaview.extensions.reactions.onEntityPresenceChange
import solnofen.gui.views.areaview.extensions.visibility.recomputeView

/**
 * Returns a newly created AreaListener.
 */
fun PlayFrame.createAreaListener(): AreaListener {
    return object : AreaListener {
        override fun onTileChanged(
            location: TilePoint,
            to: Tile
        ) {
            // While a group is in progress, recomputation is skipped, and the group-end callback
            // only repaints without recomputing.
            if (!this@createAreaListener.areaView.isGroupOfChangesOccurring) {
                this@createAreaListener.areaView.recomputeView(
                    50
                )
            }
        }

        override fun onEntityPresenceChange(entity: Entity) {
            this@createAreaListener.areaView.onEntityPresenceChange(entity)
        }

        override fun onEntityChangedAppearance() {
            this@createAreaListener.areaView.panel.repaint()
        }

        /**
         * Called just before a group of changes might occur on the area.
         */
        override fun onGroupOfChangesToOccur() {
            this@createAreaListener.areaView.isGroupOfChangesOccurring = true
        }

        /**
         * Called immediately after a group of changes have occurred on the area.
         */
        override fun onGroupOfChangesOccurred() {
            this@createAreaListener.areaView.isGroupOfChangesOccurring = false
            // One repaint covers every change made during the group.
            areaView.panel.repaint()
        }
    }
}
