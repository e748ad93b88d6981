/*
 * Maps each closed door tile to its open counterpart and back, returning null for any tile that is
 * not a door in the matching state.
 */
package solnofen.contexts.gameplay.tiles.extensions

import solnofen.contexts.gameplay.tiles.Tile
import solnofen.contexts.gameplay.tiles.Tiles

fun Tile.getAssociatedDoor(): Tile? {
    return when {
        this == Tiles.openDoor -> Tiles.door
        this == Tiles.openSecretDoor -> Tiles.secretDoor
        this == Tiles.openRoomSecretDoor -> Tiles.roomSecretDoor
        else -> null
    }
}

fun Tile.getAssociatedOpenDoor(): Tile? {
    return when {
        this == Tiles.door -> Tiles.openDoor
        this == Tiles.secretDoor -> Tiles.openSecretDoor
        this == Tiles.roomSecretDoor -> Tiles.openRoomSecretDoor
        else -> null
    }
}
