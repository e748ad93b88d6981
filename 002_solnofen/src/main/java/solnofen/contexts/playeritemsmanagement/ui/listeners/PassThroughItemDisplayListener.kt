/*
 * Forwards each item display callback unchanged to every listener registered on the given
 * reporter, so that reporter's listeners see the clicks and tooltip requests of the element using
 * this listener.
 */
package solnofen.contexts.playeritemsmanagement.ui.listeners

import solnofen.contexts.playeritemsmanagement.domain.model.Item
import solnofen.events.ReporterMixin

class PassThroughItemDisplayListener(
    private val reporter: ReporterMixin<ItemDisplayListener>
) : ItemDisplayListener {
    override fun onItemClicked(item: Item, rightClick: Boolean) {
        // Listeners are called in the reporter's HashSet iteration order, which is not fixed.
        reporter.reportToListeners {
            it.onItemClicked(item, rightClick)
        }
    }

    override fun onEmptyClicked() {
        reporter.reportToListeners {
            it.onEmptyClicked()
        }
    }

    override fun onCanAppendToTooltip(item: Item, text: StringBuffer) {
        reporter.reportToListeners {
            it.onCanAppendToTooltip(item, text)
        }
    }
}
