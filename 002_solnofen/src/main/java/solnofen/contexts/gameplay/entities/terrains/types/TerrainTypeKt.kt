/*
 * Prefix for non-null image names, so "chest" becomes "terrain/chest".
 */
@file:JvmName("TerrainTypeKt")

package solnofen.contexts.gameplay.entities.terrains.types

const val terrainTypeImagePath = "terrain/"
