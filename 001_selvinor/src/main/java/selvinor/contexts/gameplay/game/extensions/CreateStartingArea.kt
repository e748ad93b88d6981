/*
 * Builds the level-0 area and a game-creation area whose start point is taken from that area's
 * up-exit. findStart removes the up-exit terrain from the area and returns its location as the
 * start, so level 0 has no way up; it throws if no up-exit exists.
 */
package selvinor.contexts.gameplay.game.extensions

import selvinor.contexts.gameplay.areas.SelvinorArea1
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import solnofen.contexts.gamecreation.domain.model.PixelPoint
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.entities.getTerrainOfType
import solnofen.contexts.gamecreation.domain.model.Area as GCArea

fun createStartingArea(): Area = SelvinorArea1(0)

fun createStartingGCArea(forArea: Area): GCArea {
    return object : GCArea {
        override fun findStart(): PixelPoint {
            val upExit = forArea.getTerrainOfType(SelvinorTerrainTypes.upExit)
            if (upExit != null) {
                forArea.removeEntity(upExit)
                val location = upExit.location
                return PixelPoint(location.x, location.y)
            }
            throw Exception("Starting level up-exit not found")
        }
    }
}
