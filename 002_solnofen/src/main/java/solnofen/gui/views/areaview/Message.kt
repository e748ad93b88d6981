/*
 * Holds one timed text label at a pixel location. The drawing code fills in its start time and
 * width on first display.
 */
package solnofen.gui.views.areaview

import solnofen.contexts.gameplay.areas.geometry.PixelPoint

class Message(val location: PixelPoint,
              val text: String,
              val duration: Int = 0) {
    var startTime = 0L
    var width = 0
}
