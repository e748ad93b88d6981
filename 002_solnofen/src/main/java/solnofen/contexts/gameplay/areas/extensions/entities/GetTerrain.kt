/*
 * Looks up area terrain by type, either the first of a type anywhere or whether any of that type
 * lies within a rectangle.
 */
package solnofen.contexts.gameplay.areas.extensions.entities

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.PixelDimensions
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.extensions.proximity.getEntitiesInRectangle
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.gameplay.entities.terrains.types.TerrainType

/**
 * Returns null when none matches; list order picks among several.
 */
fun Area.getTerrainOfType(type: TerrainType): Terrain? =
  terrains.firstOrNull { it.isOfType(type) }

fun Area.isTerrainOfTypeInRectangle(type: TerrainType, location: PixelPoint, size: PixelDimensions) =
  terrains.getEntitiesInRectangle(location, size).any { it.isOfType(type) }
