package solnofen.gui.views.areaview

import java.awt.image.BufferedImage

import solnofen.util.image.loadImage

/**
 * Maps LOS blocking status to image to draw.
 */
enum class LOSStatus(imageName: String?) {
    /**
     * The order must match the line-of-sight model's LOSStatus, since conversion is by ordinal.
     */
    UNBLOCKED(null),
    BLOCKED("darkness"),
    BLOCKED_UPPER_LEFT("darknessUpperLeft"),
    BLOCKED_UPPER_RIGHT("darknessUpperRight"),
    BLOCKED_LOWER_LEFT("darknessLowerLeft"),
    BLOCKED_LOWER_RIGHT("darknessLowerRight");

    /**
     * Images are loaded once, when the enum is first used. UNBLOCKED has no image.
     */
    val image: BufferedImage? = if (imageName != null) loadImage(imageName) else null
}

/**
 * Converts LOS provider status to area view status.
 */
fun solnofen.contexts.lineofsightblocking.domain.model.LOSStatus.toLOSStatus(): LOSStatus {
    // Reordering either enum silently changes the mapping. A model constant beyond this enum's
    // size throws ArrayIndexOutOfBoundsException.
    return LOSStatus.values()[this.ordinal]
}
