/*
 * Lists the light overlay states for the area view, each loading its overlay image once when the
 * enum initializes. FULLY_LIT has no image. Brightness checks and the conversion from the shared
 * lighting model both depend on declaration order.
 */
package solnofen.gui.views.areaview

import java.awt.image.BufferedImage

import solnofen.util.image.loadImage
import solnofen.contexts.arealighting.domain.model.LitStatus as SharedLitStatus

internal enum class LitStatus(imageName: String?) {
    UNLIT("darkness"),
    UNLIT_UPPER_LEFT("unlitUpperLeft"),
    UNLIT_UPPER_RIGHT("unlitUpperRight"),
    UNLIT_LOWER_LEFT("unlitLowerLeft"),
    UNLIT_LOWER_RIGHT("unlitLowerRight"),
    HALF_LIT("halfLit"),
    HALF_LIT_UPPER_LEFT("halfLitUpperLeft"),
    HALF_LIT_UPPER_RIGHT("halfLitUpperRight"),
    HALF_LIT_LOWER_LEFT("halfLitLowerLeft"),
    HALF_LIT_LOWER_RIGHT("halfLitLowerRight"),
    FULLY_LIT(null);

    /**
     * Null for FULLY_LIT, so nothing is drawn over fully lit tiles.
     */
    val image: BufferedImage? = imageName?.let { loadImage(it) }

    val isHalfOrMoreLit: Boolean
        get() = ordinal >= HALF_LIT.ordinal
}

/**
 * Maps by ordinal, so the shared enum's constants must appear in this same order.
 */
internal fun SharedLitStatus.toLitStatus() = LitStatus.values()[this.ordinal]
