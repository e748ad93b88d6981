package solnofen.contexts.playeritemsmanagement.ui.listeners

import solnofen.contexts.playeritemsmanagement.domain.model.Item

/**
 * Every callback defaults to a no-op. Tooltip text goes into the buffer passed in.
 */
interface ItemDisplayListener {

    /**
     * Called when an item is clicked in this UI element.
     */
    fun onItemClicked(item: Item, rightClick: Boolean) {}

    /**
     * Called when the user clicked an empty or non-item object in this UI element.
     */
    fun onEmptyClicked() {}

    /**
     * Called to permit additional text in tooltip.
     */
    fun onCanAppendToTooltip(item: Item, text: StringBuffer) {}
}
