/*
 * Pairs a callback that receives a chosen pixel location and the player with an isNearbyOnly flag
 * that is off by default.
 */
package solnofen.gui

import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.player.Player

class LocationSelection(val onSelection: (PixelPoint, Player) -> Unit, val isNearbyOnly: Boolean = false)
