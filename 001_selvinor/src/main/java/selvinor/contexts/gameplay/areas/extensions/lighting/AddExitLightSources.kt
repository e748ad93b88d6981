/*
 * Places temporary light sources at the exits of a level that is not self-lit, but only on an exit
 * that leads to a self-lit neighbour. The level index selects the neighbours: index - 1 for the up
 * exit and index + 1 for the down exit.
 */
package selvinor.contexts.gameplay.areas.extensions.lighting

import selvinor.contexts.gameplay.areas.AreaLevel
import selvinor.contexts.gameplay.areas.SelvinorArea
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes

import solnofen.contexts.gameplay.areas.extensions.entities.getTerrainOfType
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.terrains.createTerrain
import solnofen.contexts.gameplay.entities.terrains.specializations.TempLightSource
import solnofen.contexts.gameplay.entities.terrains.types.TerrainTypes

fun SelvinorArea.addExitLightSources() {
    with(level!!) {
        // Self-lit levels get no extra lights, so the whole function returns here.
        if (isSelfLit) return@addExitLightSources
    }

    val levelIndex = level!!.index
    // getLevel returns a nullable level, so there may be no neighbour at either end. The == true
    // checks treat a missing neighbour as not self-lit.
    val previousLevel = AreaLevel.getLevel(levelIndex - 1)

    fun addLightSource(forUpExit: Boolean) {
        (createTerrain(TerrainTypes.tempLightSource) as TempLightSource).apply {
            // Each light reaches two tiles, converted to a pixel distance.
            lightRadius = PixelDistance(TileDistance(2))
            val exitType = if (forUpExit) SelvinorTerrainTypes.upExit else SelvinorTerrainTypes.downExit
            // Needs the matching exit terrain to be present already, or the !! throws.
            this@addExitLightSources.addEntity(this, getTerrainOfType(exitType)!!.location)
        }
    }

    if (previousLevel?.isSelfLit == true)
        addLightSource(true)

    val nextLevel = AreaLevel.getLevel(levelIndex + 1)
    if (nextLevel?.isSelfLit == true)
        addLightSource(false)
}
