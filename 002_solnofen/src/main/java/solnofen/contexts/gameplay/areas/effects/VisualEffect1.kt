/*
 * An entity drawn from a named image, whose bounds are sized from that image without loading it.
 * Setting imageName resizes the bounds, signals the image change and notifies the area of the new
 * appearance, while the image itself is loaded lazily on first read. Sizes are cached by name and
 * shared by all instances, so each name is measured only once.
 */
package solnofen.contexts.gameplay.areas.effects

import java.awt.Image

import solnofen.getImage
import solnofen.contexts.gameplay.areas.extensions.entities.onEntityChangedAppearance
import solnofen.contexts.gameplay.areas.geometry.PixelDimensions
import solnofen.contexts.gameplay.entities.Entity1
import solnofen.util.image.getImageSizeWithoutLoading

/**
 * A visual effect.  For example, arrows fired from a bow, or missiles shot from a magic wand.
 */
open class VisualEffect1(imageName: String?): Entity1(), VisualEffect {
    override var imageName: String? = imageName
        set(value) {
            field = value
            // Bounds are resized before the area is told the appearance changed.
            determineSize()
            onImageToChange()
            area.onEntityChangedAppearance()
        }

    init {
        // A null name skips sizing, and the effect then reports itself invisible.
        if (imageName != null) {
            determineSize()
        }
    }

    override val isVisible: Boolean
        get() = imageName != null

    override var image: Image? = null
        get() {
            if (field != null) {
                return field
            } else {
                val imageName = this.imageName
                // A loaded image is kept in the field; with no name the field stays null, so the
                // load is tried again on the next read.
                field = if (imageName != null) getImage(imageName) else null
                return field
            }
        }
        set(value) {
            field = value
        }

    private fun determineSize() {
        val imageName = imageName
        if (imageName != null) {
            val cachedSize = sizes[imageName]
            // On a cache miss the size is read from the image without loading it and then stored
            // under that name.
            mutableBounds.setSize(cachedSize ?: PixelDimensions(getImageSizeWithoutLoading(imageName)).also { sizes[imageName] = it })
        }
    }

    companion object {
        // image sizes by image name, so each image's size is only determined once
        private val sizes = hashMapOf<String, PixelDimensions>()
    }
}
