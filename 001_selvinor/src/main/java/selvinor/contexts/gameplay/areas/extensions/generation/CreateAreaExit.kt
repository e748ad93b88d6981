/*
 * Creates the two terrains that link an area to its neighbours: the entrance is an up-exit terrain
 * and the exit is a down-exit terrain.
 */
package selvinor.contexts.gameplay.areas.extensions.generation

import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes

import solnofen.contexts.gameplay.entities.terrains.createTerrain
import solnofen.contexts.gameplay.entities.terrains.Terrain

fun createAreaEntrance(): Terrain = createTerrain(SelvinorTerrainTypes.upExit)
fun createAreaExit(): Terrain = createTerrain(SelvinorTerrainTypes.downExit)
