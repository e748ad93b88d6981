/*
 * An edge kept in both spaces' link lists, holding the door flag and the doorway's end points.
 */
package solnofen.contexts.adjacencygraphcreation.domain.model

import java.io.Serializable

class Link(
    val space1: Space, val space2: Space,
    val usesDoors: Boolean,
    val intersection1: PixelPoint, val intersection2: PixelPoint
) : Serializable
