package solnofen.contexts.playeritemsmanagement.ui.listeners

/**
 * The default body does nothing, so implementers may skip overriding it.
 */
interface HandsConfigsDisplayListener {
    /**
     * Called when a config of a group of hands components is clicked upon.
     */
    fun onConfigSelected(index: Int) {}
}
