/*
 * Tile with a flag for blocking line of sight; tiles are 32 by 32 pixels.
 */
package solnofen.contexts.lineofsightblocking.domain.model

interface Tile {
    val blocksLOS: Boolean
}

internal const val tileWidth = 32
internal const val tileHeight = 32
