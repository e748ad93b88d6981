/*
 * Declares the callbacks an area reports to; every method has an empty default, so a listener
 * overrides only the events it needs.
 */
package solnofen.contexts.gameplay.areas

import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.tiles.Tile

interface AreaListener {

    fun onTileChanged(location: TilePoint, to: Tile) {}

    fun onEntityPresenceChange(entity: Entity) {}

    fun onEntityChangedAppearance() {}

    fun onGroupOfChangesToOccur() {}

    fun onGroupOfChangesOccurred() {}
}
