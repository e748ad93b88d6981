/*
 * Keeps a list of text messages and shows them in one label, one per line, or "---" when the list
 * is empty. A positive duration schedules the message's removal on a java.util.Timer after that
 * many milliseconds. That removal and the label update that follows run on the timer's thread.
 */
package solnofen.gui.displays

import java.awt.Color
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import javax.swing.border.MatteBorder

import solnofen.gui.Fonts
import solnofen.gui.widgets.Label

class StatusMessagesDisplay {

    val label = Label("", Fonts.mediumText).apply {
        border = MatteBorder(2, 0, 0, 0, Color.lightGray)
    }
    private val messages = ArrayList<String>()
    private val timer = Timer()

    fun addMessage(message: String, duration: Int = 0) {
        messages.add(message)
        onMessagesChange()
        if (duration > 0) {
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // remove drops only the first equal string, so if the same message was added
                    // twice, one timed removal takes away only one copy.
                    messages.remove(message)
                    onMessagesChange()
                }
            }, duration.toLong())
        }
    }

    fun removeMessage(message: String) {
        val index = messages.indexOf(message)
        if (index >= 0) {
            messages.removeAt(index)
            onMessagesChange()
        }
    }

    fun clear() {
        messages.clear()
        onMessagesChange()
    }

    private fun onMessagesChange() {
        // For example, messages "A" and "B" produce "<html>A<br>B</html>".
        label.text = "<html>" +
                (if (messages.isNotEmpty()) messages.reduce { acc, next -> "$acc<br>$next" } else "---") +
                "</html>"
    }
}
