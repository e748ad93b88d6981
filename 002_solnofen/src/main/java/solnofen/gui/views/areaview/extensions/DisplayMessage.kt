/*
 * Queues a text label on an area view and triggers a repaint, using a default duration and
 * location when these are not supplied.
 */
package solnofen.gui.views.areaview.extensions

import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.gui.views.areaview.AreaView
import solnofen.gui.views.areaview.AreaViewInternals
import solnofen.gui.views.areaview.Message

fun AreaView.displayMessage(messageText: String, location: PixelPoint?, duration: Int = 0) {
    // gives access to the view's message drawer below
    this as AreaViewInternals
    // A zero duration means a length-based default. For example, "hello" (5 chars) gives 1000 +
    // 250 = 1250 ms.
    val actualDuration = if (duration != 0) duration else 1000 + messageText.length * 50
    // If there is no location and no viewpoint entity, nothing is queued or repainted.
    val point = location ?: this.viewpointEntity?.location
    point?.let { Message(point, messageText, actualDuration) }?.let {
        this.messageDrawer!!.addMessage(it)
        this.panel.repaint()
    }
}
