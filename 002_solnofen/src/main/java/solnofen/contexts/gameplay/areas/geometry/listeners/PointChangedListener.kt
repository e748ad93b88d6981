/*
 * Callback type that receives the new PixelPoint first and the previous one second.
 */
package solnofen.contexts.gameplay.areas.geometry.listeners

import solnofen.contexts.gameplay.areas.geometry.PixelPoint

typealias PointChangedListener = (result: PixelPoint, oldLocation: PixelPoint) -> Unit
