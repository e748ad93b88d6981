/*
 * Defines a talker being type that adds itself to the shared list and the name map when
 * constructed. The talker image prefix goes before the image name, so "elf" becomes "beings/elf".
 * As a Stockable, it accepts every area and builds its beings through createTalkerBeing.
 */
package solnofen.contexts.gameplay.entities.beings.talkerBeings.types

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.entities.getFirstEntityAt
import solnofen.contexts.gameplay.areas.generation.Stockable
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.talkerBeings.createTalkerBeing
import solnofen.contexts.gameplay.entities.types.EntityType1

class TalkerBeingType1(
    name: String,
    imageName: String,
    frequency: Int,
    override val movementPoints: Int,
    override val greeting: String
) : EntityType1(name, talkerBeingTypeImagePath + imageName, frequency), TalkerBeingType, Stockable {

    init {
        determineSize()

        // Add this type to the list of talker being types.
        talkerBeingTypes.add(this)

        // A later type with the same name replaces this map entry, while the list keeps both
        // instances.
        nameToTalkerBeingTypeMap[name] = this
    }


    //
    // Public methods
    //

    override fun equals(other: Any?): Boolean =
        other === this ||
        other is TalkerBeingType1 && other.name == name

    override fun isValidForArea(area: Area): Boolean = true

    override fun createStockInstance(): Entity = createTalkerBeing(this)

    override fun isPresenceLocationValid(area: Area, location: PixelPoint): Boolean {

        // Any being already at the location makes it invalid before the tile is checked.
        if (getFirstEntityAt(location, area.beings) != null) {
            return false
        }

        val tile = area.getTile(location)
        return tile.isPassible && !tile.blocksLOS
    }

    override fun hashCode(): Int = name.hashCode()
}
