package solnofen.contexts.gameplay.entities.damage

import java.awt.Image

import solnofen.getImage

/**
 * Represents the damage status of a being or item. This consists of (1) a qualitative
 * impression that might be communicated to the user (e.g., "ok," "serious"), and
 * (2) an image that indicates the damage state.
 */
class DamageStatus(

    /** A name for the status, which might be shown to the user. Set to "ok," "serious," etc. */
    val hitImageName: String,

    /** Name of an image patch to draw over a being or item. */
    markerImageName: String?
) {

    /** The image patch to draw. */
    val markerImage: Image? =
        if (markerImageName != null) getImage(markerImageName) else null


    //
    // Companion
    //

    companion object {

        /** A hit status representing no damage. */
        val undamaged = DamageStatus("undamaged", null)

        /** A hit status representing light damage. */
        val ok = DamageStatus("ok", "x-green")

        /** A hit status representing serious damage. */
        val serious = DamageStatus("serious", "x-yellow")

        /** A hit status representing critical damage. */
        val critical = DamageStatus("critical", "x-red")
    }
}
