/*
 * Keeps the view's pending messages and draws them each paint. It hands the list, a shared row map
 * and font metrics to the drawing extension. After that, it drops the messages whose duration has
 * passed.
 */
package solnofen.gui.views.areaview

import java.awt.FontMetrics
import java.awt.Graphics
import java.util.ArrayList
import java.util.HashMap

import solnofen.gui.Fonts
import solnofen.gui.views.areaview.extensions.drawing.drawMessages

class MessageDrawer(private val areaView: AreaViewInternals) {
    /**
     * Row map reused between paints so that the drawing code can stack labels that overlap.
     */
    private val messageYs = HashMap<Int, Message>()
    private val messageFontMetrics: FontMetrics = areaView.panel.getFontMetrics(Fonts.viewMessage)
    private val messages = ArrayList<Message>()

    fun addMessage(message: Message) {
        messages.add(message)
    }

    fun drawMessages(g: Graphics) {
        g.drawMessages(messages, messageYs, messageFontMetrics, areaView)
        // Runs after drawing because drawing sets startTime for new messages. If startTime were
        // still 0, any new message would count as expired and be removed before it was ever shown.
        messages.removeIf { System.currentTimeMillis() - it.startTime >= it.duration }
    }
}
