/*
 * Decides whether one pixel location stops line of sight. A blocking tile always does. When
 * beingsBlockLOS is set, any being there other than the two ignored ones also does.
 */
package solnofen.contexts.lineofsightblocking.domain.model.functions

import solnofen.contexts.lineofsightblocking.domain.model.Area
import solnofen.contexts.lineofsightblocking.domain.model.Being
import solnofen.contexts.lineofsightblocking.domain.model.PixelPoint

fun Area.doesLocationBlockLOS(
    location: PixelPoint,
    beingsBlockLOS: Boolean,
    ignore1: Being?,
    ignore2: Being?
): Boolean {

    if (getTile(location).blocksLOS) return true

    if (beingsBlockLOS) {
        val being = getBeingAt(location)

        if (being != null && being != ignore1 && being != ignore2) {
            return true
        }
    }

    return false
}
