/*
 * Tile kinds are told apart by identity, with passability and door status found by comparing
 * against the shared Tiles instances.
 */
package solnofen.contexts.dungeongeneration.domain.model

class Tile internal constructor(val id: Int) {

    val isPassible
        get() = this != Tiles.wall && this != Tiles.roomWall

    val isDoor
        get() = this == Tiles.door || this == Tiles.secretDoor || this == Tiles.roomSecretDoor
}
