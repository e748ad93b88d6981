/*
 * Copies a generated dungeon's layout into an Area tile by tile, mapping each dungeon tile kind to
 * the gameplay tile of the same name. Entrance and exit tiles instead get a terrain entity from
 * the replaceable factory hooks, and the tile beneath takes the floor kind of a neighbour.
 */
package solnofen.contexts.gameplay.areas.extensions.generation

import java.awt.Dimension
import java.awt.Point

import solnofen.contexts.dungeongeneration.domain.model.Dungeon
import solnofen.contexts.dungeongeneration.domain.model.Tiles
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.gameplay.tiles.Tile

fun Area.subsumeDungeon(dungeon: Dungeon) {
    // The loops below read this.size, so the area must take the dungeon's dimensions first.
    onSizeDetermined(Dimension(dungeon.size.width, dungeon.size.height))

    for (x in 0 until this.size.width) {
        for (y in 0 until this.size.height) {
            val tile = convertDungeonTile(dungeon, x, y)
            setTile(TilePoint(x, y), tile)
        }
    }
}

private fun Area.convertDungeonTile(dungeon: Dungeon,
                                    x: Int,
                                    y: Int): Tile {
    val dungeonTile = dungeon.getTile(
            solnofen.contexts.dungeongeneration.domain.model.TilePoint(x, y))

    // Any dungeon tile kind not listed here throws.
    return when (dungeonTile) {
        Tiles.floor -> solnofen.contexts.gameplay.tiles.Tiles.floor
        Tiles.wall -> solnofen.contexts.gameplay.tiles.Tiles.wall
        Tiles.roomFloor -> solnofen.contexts.gameplay.tiles.Tiles.roomFloor
        Tiles.roomWall -> solnofen.contexts.gameplay.tiles.Tiles.roomWall
        Tiles.door -> solnofen.contexts.gameplay.tiles.Tiles.door
        Tiles.secretDoor -> solnofen.contexts.gameplay.tiles.Tiles.secretDoor
        Tiles.roomSecretDoor -> solnofen.contexts.gameplay.tiles.Tiles.roomSecretDoor
        Tiles.entrance, Tiles.exit -> {
            @Suppress("UnnecessaryVariable")
            val terrain = when (dungeonTile) {
                Tiles.entrance -> createGameSpecificAreaEntrance()
                Tiles.exit -> createGameSpecificAreaExit()
                else -> throw Exception() // Won't happen.
            }
            // The entrance or exit sits on the tile as an entity, while the tile itself is copied
            // from a neighbour so it stays a floor.
            addEntity(terrain, TilePoint(x, y))
            getNearbyFloorTile(dungeon, x, y)
        }

        else -> throw Exception("Unrecognized dungeon tile")
    }
}

/**
 * Checks neighbours in the order up, left, right, down and returns the first floor or room floor;
 * with room floor above and floor to the left, room floor wins. With neither nearby it throws.
 */
private fun getNearbyFloorTile(dungeon: Dungeon,
                               x: Int,
                               y: Int): Tile {
    val offsets = arrayOf(
            Point(0, -1),
            Point(-1, 0),
            Point(1, 0),
            Point(0, 1))

    for (offset in offsets) {
        val dungeonTile = dungeon.getTile(
                solnofen.contexts.dungeongeneration.domain.model.TilePoint(x + offset.x, y + offset.y))
        if (dungeonTile == Tiles.floor)
            return solnofen.contexts.gameplay.tiles.Tiles.floor
        if (dungeonTile == Tiles.roomFloor)
            return solnofen.contexts.gameplay.tiles.Tiles.roomFloor
    }

    throw Exception("Could not find nearby floor tile")
}

/**
 * Throws until a game assigns a factory, so this and createGameSpecificAreaExit must be set before
 * subsumeDungeon meets an entrance or exit tile.
 */
var createGameSpecificAreaEntrance: () -> Terrain =
        { throw NotImplementedError() }
        set(value) {
            field = value
        }

var createGameSpecificAreaExit: () -> Terrain =
        { throw NotImplementedError() }
        set(value) {
            field = value
        }
