package solnofen.contexts.gameplay.areas.generation

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.Entity

/**
 * Base interface for objects that can be stocked into areas during generation.
 * Implemented on classes that turn into map entities.
 */
interface Stockable {

    /**
     * the number of the Stockable that can appear in one area.
     */
    val frequency: Int

    /**
     * returns true if the object can be part of this area's stocking.
     */
    fun isValidForArea(area: Area): Boolean

    /**
     * returns true if the object can stand at this location.
     */
    fun isPlacementLocationValid(area: Area, location: PixelPoint): Boolean

    /**
     * Creates an instance of the class to place in the map.
     */
    fun createStockInstance(): Entity
}
