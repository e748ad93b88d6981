/*
 * Paints each live message centered above its location, but only when the view's area says the
 * viewpoint can see that location. On first paint, a message gets its start time and text width,
 * and a repaint is scheduled just after it expires. Labels that would land on the same 8-pixel row
 * are pushed down in 16-pixel steps, tracked in the row map that is rebuilt on every call. Each
 * label is drawn twice, first as a black offset shadow and then in white.
 */
package solnofen.gui.views.areaview.extensions.drawing

import java.awt.Color
import java.awt.FontMetrics
import java.awt.Graphics
import java.util.HashMap
import java.util.concurrent.TimeUnit

import solnofen.scheduler
import solnofen.contexts.gameplay.areas.extensions.visibility.canSeeExt
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.gui.Fonts
import solnofen.gui.views.areaview.AreaViewInternals
import solnofen.gui.views.areaview.Message
import solnofen.util.text.computeWidth

internal fun Graphics.drawMessages(messages: List<Message>,
                                   messageYs: HashMap<Int, Message>,
                                   messageFontMetrics: FontMetrics,
                                   areaView: AreaViewInternals) {

    this.font = Fonts.viewMessage
    var y: Int
    var x: Int
    var elapsed: Long
    var y2: Int
    var point: PixelPoint
    var viewpoint: PixelPoint
    var gx: Int
    var gy: Int

    // Rows are claimed again from scratch each paint, so stacking only considers the messages
    // drawn in this pass.
    messageYs.clear()

    val currentTime = System.currentTimeMillis()
    // iterate over a snapshot of the message list
    messages.map { it }.forEach { message ->

        // on first display, schedule a repaint for when the message expires
        if (message.startTime == 0L) {
            message.startTime = System.currentTimeMillis()
            message.width = computeWidth(message.text, messageFontMetrics)
            // The 20 ms margin puts the repaint after expiry, so the removal check in
            // MessageDrawer drops the message.
            scheduler.schedule(Runnable {
                areaView.panel.repaint()
            }, (message.duration + 20).toLong(), TimeUnit.MILLISECONDS)
        }
        elapsed = currentTime - message.startTime
        if (elapsed < message.duration) {
            if (areaView.area!!.canSeeExt(areaView.viewpoint,
                            message.location,
                            pixelsPerStep = 32, adjustFromToTileCenter = true).canSee) {
                x = message.location.x - message.width / 2
                // Moves the baseline down by half the ascent, minus 2 pixels.
                y = message.location.y + messageFontMetrics.ascent / 2 - 2
                y2 = y
                // move down until a free row is found
                while (true) {
                    // Rows are bucketed to multiples of 8. For example, y 45 uses row 40. If that
                    // row is taken, y becomes 61 and uses row 56.
                    y2 = y / 8 * 8
                    if (messageYs[y2] == null) break
                    y += 16
                }
                messageYs[y2] = message
                point = areaView.shiftedViewpoint
                viewpoint = point
                // Converts world pixels to panel pixels with the shifted viewpoint at the panel
                // center.
                gx = x - (viewpoint.x - areaView.panel.width / 2)
                gy = y - (viewpoint.y - areaView.panel.height / 2)
                this.color = Color.black
                // The black copy is offset by (1, 2) and drawn first, so the white text lies on
                // top of its shadow.
                this.drawString(message.text, gx + 1, gy + 2)
                this.color = Color.white
                this.drawString(message.text, gx, gy)
            }
        }
    }
}
