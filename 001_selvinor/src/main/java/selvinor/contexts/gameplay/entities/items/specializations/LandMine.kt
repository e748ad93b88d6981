/*
 * Using a land mine places a land-mine terrain entity on the user's current square in the user's
 * area, then takes one off this item's stack.
 */
package selvinor.contexts.gameplay.entities.items.specializations

import selvinor.contexts.gameplay.entities.items.types.SelvinorTechItemTypes
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.Item1
import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.terrains.createTerrain

class LandMine (condition: ItemCondition): Item1(SelvinorTechItemTypes.landMine.itemType, condition), Item.Usable {

    override fun onUsed(user: Player) {
        val map = user.area
        val location = user.location
        val landMine = createTerrain(SelvinorTerrainTypes.landMine)
        map.addEntity(landMine, location)
        // The stack shrinks only after the mine has been added to the map, so each use places one
        // mine for one unit.
        quantity -= 1
    }
}
