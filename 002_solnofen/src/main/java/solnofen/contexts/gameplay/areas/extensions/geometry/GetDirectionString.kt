/*
 * Splits two pixel points into coordinates and passes them to the coordinate-based
 * getDirectionString.
 */
package solnofen.contexts.gameplay.areas.extensions.geometry

import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.geometry.points.getDirectionString

fun getDirectionString(from: PixelPoint, to: PixelPoint): String =
    getDirectionString(from.x, from.y, to.x, to.y)
