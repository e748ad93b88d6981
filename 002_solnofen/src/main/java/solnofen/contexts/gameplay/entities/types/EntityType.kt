package solnofen.contexts.gameplay.entities.types

import solnofen.contexts.gameplay.areas.generation.Stockable
import solnofen.contexts.gameplay.areas.geometry.PixelDimensions

/**
 * Part of a stock of entities.
 */
interface EntityType: Stockable {

    /** The name.*/
    val name: String

    /** The path to the image to display for the entity. */
    val imagePath: String?

    /** The size of the entity. */
    val size: PixelDimensions
}
