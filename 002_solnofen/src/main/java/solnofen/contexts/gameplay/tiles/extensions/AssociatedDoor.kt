package solnofen.contexts.gameplay.tiles.extensions

import solnofen.contexts.gameplay.tiles.Tile
import solnofen.contexts.gameplay.tiles.Tiles

val Tile.associatedDoor: Tile?
    get() {
        return when {
            this == Tiles.openDoor -> Tiles.door
            this == Tiles.openSecretDoor -> Tiles.secretDoor
            this == Tiles.openRoomSecretDoor -> Tiles.roomSecretDoor
            else -> null
        }
    }

val Tile.associatedOpenDoor: Tile?
    get() {
        return when {
            this == Tiles.door -> Tiles.openDoor
            this == Tiles.secretDoor -> Tiles.openSecretDoor
            this == Tiles.roomSecretDoor -> Tiles.openRoomSecretDoor
            else -> null
        }
    }
