package selvinor.gui.frames.playframe

import selvinor.contexts.gameplay.entities.beings.player.extensions.actions.bashCityCrate

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.entities.getFirstEntityAt
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.extensions.proximity.isNextTo
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.gameplay.entities.terrains.types.TerrainTypes

/**
 * Adds the Selvinor actions for the clicked area location to the context menu: bashing a crate next to the player.
 */
fun addSelvinorContextActions(
    area: Area,
    areaLocation: PixelPoint,
    player: Player,
    addMenuItem: (String, () -> Unit) -> Unit
) {
    val crate = getFirstEntityAt(areaLocation, area.terrains, { (it as Terrain).isOfType(TerrainTypes.crate) })
    if (crate != null && player.isNextTo(crate)) {
        addMenuItem("Bash crate") { player.bashCityCrate(crate) }
    }
}
