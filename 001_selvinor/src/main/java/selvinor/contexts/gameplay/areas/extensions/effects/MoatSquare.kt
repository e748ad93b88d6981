/*
 * Serializable record of a tile location and the tile it held, possibly null.
 */
package selvinor.contexts.gameplay.areas.extensions.effects

import java.io.Serializable

import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.contexts.gameplay.tiles.Tile

internal class MoatSquare(val location: TilePoint, val oldTile: Tile?) : Serializable
