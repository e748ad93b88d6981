/*
 * Reports whether a boulder lies within the player's footprint and the player's strength is at
 * least 20. It sends a message giving the reason whenever it refuses.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.extensions.proximity.getEntitiesInRectangle
import solnofen.contexts.gameplay.entities.terrains.Terrain

val Player.canThrowBoulder: Boolean get() {
    area.terrains.getEntitiesInRectangle(location, size).forEach {
        it as Terrain
        // The first boulder found decides the result: strength 19 refuses and strength 20 allows.
        if (it.isOfType(SelvinorTerrainTypes.boulder)) {
            if (attributeValues.strength < 20) {
                onMessage("You lack the necessary strength of 20")
                return false
            }
            else {
                return true
            }
        }
    }
    // This is reached when no terrain in the rectangle is a boulder, including when the rectangle
    // holds no terrain at all.
    onMessage("There is no boulder here.")
    return false
}
