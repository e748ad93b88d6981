/*
 * Player power that moves the player to the game's area for a level index. The player arrives at
 * the location memorized for that level, or else at an up or down exit, shifted to a nearby
 * passable spot. A teleport effect plays at departure and again at arrival. Within one area the
 * player is simply moved; across areas, listeners hear of area loading before the remove and add.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.areas.AreaLevel
import selvinor.contexts.gameplay.areas.SelvinorArea
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import selvinor.contexts.gameplay.game.SelvinorGame
import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.areas.extensions.effects.performTeleportEffect
import solnofen.contexts.gameplay.areas.extensions.entities.getTerrainOfType
import solnofen.contexts.gameplay.areas.extensions.passibility.getNearbyPassibleRectangleLocation
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.game.Game

fun SelvinorPlayer.teleportToLevel(levelIndex: Int) {
    performPowerDischargeEffect()

    val fromArea = area
    val game = Game.currentGame as SelvinorGame

    val toArea = game.getArea(levelIndex)
    val isAreaChanging = toArea != fromArea

    // Both the area and its level must be non-null. The memorized location is looked up by the
    // level's own index, not by the argument.
    val level: AreaLevel = (toArea!! as SelvinorArea).level!!
    var to: PixelPoint? = getMemorizedLocation(level.index)

    // without a memorized location, arrive at one of the level's exits
    if (to == null) {
        to = toArea.getTerrainOfType(SelvinorTerrainTypes.upExit)?.location
            ?: toArea.getTerrainOfType(SelvinorTerrainTypes.downExit)!!.location
    }

    fromArea.performTeleportEffect(location, true, false)

    to = toArea.getNearbyPassibleRectangleLocation(to, size, movementType)

    if (!isAreaChanging) {
        fromArea.moveEntity(this, to!!)
    } else {
        reportToListeners { it.onAreaLoading() }
        fromArea.removeEntity(this)
        toArea.addEntity(this, to!!)
    }

    toArea.performTeleportEffect(to, false, false)
}
