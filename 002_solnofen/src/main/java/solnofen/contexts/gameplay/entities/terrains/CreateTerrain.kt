/*
 * Picks the terrain object for a type: the replaceable hook is asked first, known types map to
 * their specialised classes, and anything else becomes a plain Terrain1. onCreated then runs with
 * the type before the terrain is returned.
 */
package solnofen.contexts.gameplay.entities.terrains

import solnofen.contexts.gameplay.entities.terrains.specializations.Chest
import solnofen.contexts.gameplay.entities.terrains.specializations.EventMarker
import solnofen.contexts.gameplay.entities.terrains.specializations.MonsterActivator
import solnofen.contexts.gameplay.entities.terrains.specializations.Summoner
import solnofen.contexts.gameplay.entities.terrains.specializations.TempLightSource
import solnofen.contexts.gameplay.entities.terrains.traps.specializations.DamageTrap
import solnofen.contexts.gameplay.entities.terrains.traps.specializations.GustOfWindTrap
import solnofen.contexts.gameplay.entities.terrains.types.TerrainType
import solnofen.contexts.gameplay.entities.terrains.types.TerrainTypes

/**
 * The default returns null for every type, so the built-in mapping applies until a game assigns
 * its own factory.
 */
var createGameSpecificTerrain: (TerrainType) -> Terrain? = { null }

fun createTerrain(type: TerrainType): Terrain {
    val terrain = createGameSpecificTerrain(type) ?: when (type) {
        TerrainTypes.chest -> Chest()
        TerrainTypes.monsterActivator -> MonsterActivator()
        TerrainTypes.tempLightSource -> TempLightSource()
        TerrainTypes.eventMarker -> EventMarker()
        TerrainTypes.summoner -> Summoner()
        TerrainTypes.damageTrap -> DamageTrap()
        TerrainTypes.gustOfWindTrap -> GustOfWindTrap()
        else -> Terrain1()
    }

    with(terrain) {
        // Terrain1's version stores the type and sizes the bounds from it.
        onCreated(type)
    }

    return terrain
}
