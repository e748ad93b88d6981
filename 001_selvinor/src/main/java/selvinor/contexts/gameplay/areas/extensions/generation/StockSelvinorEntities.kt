/*
 * Scatters boulders and radiation terrain over an area, with counts scaled by the area's size
 * factor.
 */
package selvinor.contexts.gameplay.areas.extensions.generation

import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.generation.stockTypes

fun stockSelvinorEntities(area: Area, areaSizeFactor: Float) {
	// The product is truncated, so a factor of 0.75 gives 7 boulders (7.5) and 10 radiation
	// terrains (10.5).
	var numTypeEntities = (10 * areaSizeFactor).toInt()
	area.stockTypes(listOf(SelvinorTerrainTypes.boulder), numTypeEntities)

	numTypeEntities = (14 * areaSizeFactor).toInt()
	area.stockTypes(listOf(SelvinorTerrainTypes.radiation), numTypeEntities)
}
