/*
 * Callback type that receives the new PixelRectangle bounds first and the old bounds second,
 * returning nothing.
 */
package solnofen.contexts.gameplay.areas.geometry.listeners

import solnofen.contexts.gameplay.areas.geometry.PixelRectangle

typealias PixelRectangleBoundsChangedListener = (result: PixelRectangle, oldBounds: PixelRectangle) -> Unit
