/*
 * On load, makes the area's first FogPlacer terrain act once; first throws NoSuchElementException
 * if the area has no FogPlacer.
 */
package selvinor.contexts.gameplay.areas.extensions.loading

import selvinor.contexts.gameplay.entities.terrains.specializations.FogPlacer

import solnofen.contexts.gameplay.areas.Area

fun Area.onDaveDungeonEndAreaLoaded() {
    (terrains.first { it is FogPlacer } as FogPlacer).act()
}
