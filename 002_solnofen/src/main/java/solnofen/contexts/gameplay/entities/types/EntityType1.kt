/*
 * Describes an entity type by name, optional image path and size, and decides whether it may be
 * placed in an area. A placement check tests the four corners of a box of that size centred on the
 * location, and the subclass judges each corner. Size is lateinit, so a subclass must call
 * determineSize before any placement check or size read.
 */
package solnofen.contexts.gameplay.entities.types

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelDimensions
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.tiles.tileSize
import solnofen.util.image.getImageSizeWithoutLoading

/**
 * A type of entity for a game of role playing.
 */
abstract class EntityType1(name: String, imagePath: String?, override val frequency: Int):
    EntityType, Cloneable {

    /** The name. */
    override var name: String = name
        protected set

    /** The path to the image to display for the entity. */
    override var imagePath: String? = imagePath
        protected set

    /** The size of the entity. */
    override lateinit var size: PixelDimensions
        protected set

    /** {@inheritDoc} */
    override fun toString(): String {
        return name
    }

    override fun isPlacementLocationValid(area: Area, location: PixelPoint): Boolean {
        // Corners span size.width pixels; for example, width 32 at x 100 gives 84 to 115
        // inclusive, and width 33 gives the same range because of integer division.
        val topLeft = location.x - size.width / 2
        val topRight = location.x + size.width / 2 - 1
        val topTop = location.y - size.height / 2
        val topBottom = location.y + size.height / 2 - 1

        val test = MutablePixelPoint()

        // All four corners must pass, and the check stops at the first corner that fails.
        return isPresenceLocationValid(area, test.set(topLeft, topTop)) &&
                isPresenceLocationValid(area, test.set(topRight, topBottom)) &&
                isPresenceLocationValid(area, test.set(topRight, topTop)) &&
                isPresenceLocationValid(area, test.set(topLeft, topBottom))
    }

    protected abstract fun isPresenceLocationValid(area: Area, location: PixelPoint): Boolean

    protected fun determineSize() {
        // The image size is read without loading the image; an entity without an image takes the
        // size of one tile.
        size = if (imagePath != null)
            PixelDimensions(getImageSizeWithoutLoading(imagePath!!))
        else
            tileSize
    }

    /**
     * Made public so callers can copy a type; Object.clone gives a shallow copy that shares field
     * values.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
