/*
 * Holds a path search result: a nullable point queue, a harm flag and a best-path flag.
 */
package solnofen.contexts.beingmovement.domain.model

import java.util.ArrayDeque

interface FindPassiblePathResult {
    val path: ArrayDeque<PixelPoint>?
    val foundHarm: Boolean
    val bestPathReturned: Boolean
}
