/*
 * Tests whether a tile is one of the three closed door kinds or one of the three open ones,
 * comparing by tile index.
 */
package solnofen.contexts.gameplay.tiles.extensions

import solnofen.contexts.gameplay.tiles.Tile
import solnofen.contexts.gameplay.tiles.Tiles

fun Tile.isDoor(): Boolean {
    return this == Tiles.door ||
            this == Tiles.secretDoor ||
            this == Tiles.roomSecretDoor
}

fun Tile.isOpenDoor(): Boolean {
    return this == Tiles.openDoor ||
            this == Tiles.openSecretDoor ||
            this == Tiles.openRoomSecretDoor
}
