/*
 * Connects a Player to the Swing play frame and the dialogs around it, so that player events
 * update the screen and the player's inputs reach the player. The constructor builds the play
 * frame through an overridable factory and creates the commands, hints, hands-config, use-or-drop
 * and attributes dialogs with that frame as owner. It then registers the listener made by
 * createGameSpecificPlayerListener. The services, donate, identify, repair, buy and sell dialogs
 * are not made here: each registers itself through its on...DialogCreated callback and stays null
 * until then. UIPlayerListener turns player events into playerCanAct changes and into item
 * refreshes that reach whichever of those dialogs have registered.
 */
package solnofen.gui.playui

import java.awt.Frame
import javax.swing.JDialog

import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttribute
import solnofen.contexts.gameplay.entities.beings.player.PlayerListener
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.appendAttributeInfo
import solnofen.contexts.gameplay.entities.beings.player.extensions.inventory.onInventoryItemClicked
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.onEquippedItemClicked
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.playerattributedisplay.domain.model.Attribute
import solnofen.contexts.playerattributedisplay.domain.model.AttributeValues
import solnofen.contexts.playerattributedisplay.ui.AttributesDialog
import solnofen.contexts.playeritemsmanagement.domain.model.Item
import solnofen.contexts.playeritemsmanagement.ui.BuyDialog
import solnofen.contexts.playeritemsmanagement.ui.DonateDialog
import solnofen.contexts.playeritemsmanagement.ui.HandsConfigDialog
import solnofen.contexts.playeritemsmanagement.ui.IdentifyDialog
import solnofen.contexts.playeritemsmanagement.ui.RepairDialog
import solnofen.contexts.playeritemsmanagement.ui.SellDialog
import solnofen.contexts.playeritemsmanagement.ui.UseOrDropItemsDialog
import solnofen.gui.dialogs.CommandsDialog
import solnofen.gui.dialogs.HintsDialog
import solnofen.gui.dialogs.ServicesDialog
import solnofen.gui.frames.playframe.PlayFrame
import solnofen.gui.frames.playframe.PlayFrame1
import solnofen.gui.frames.playframe.extensions.onAreaLoading
import solnofen.gui.frames.playframe.extensions.onPlayerArrivedAtArea
import solnofen.gui.frames.playframe.extensions.onPlayerCanMakeAttack
import solnofen.gui.frames.playframe.extensions.onPlayerDead
import solnofen.gui.frames.playframe.extensions.onPlayerReceivedMessage
import solnofen.sounds.Sound
import solnofen.sounds.Sounds

/** Creates the listener through which the play UI follows the player; a game may supply its own. */
var createGameSpecificPlayerListener: (PlayUI1) -> PlayerListener = { it.UIPlayerListener() }

/**
 * Open so that a game can supply its own play frame through createPlayFrame and extend
 * UIPlayerListener.
 */
open class PlayUI1(override val player: Player) : PlayUI {

    /**
     * Starts false, but the property initializer does not run the custom setter, so the frame's UI
     * state is not touched until the first assignment.
     */
    override var playerCanAct = false
        /**
         * The stored flag is written before the frame is told, so anything the frame calls back
         * during setUIEnabled already sees the new value.
         */
        protected set(canAct) {
            field = canAct
            playFrame.setUIEnabled(canAct)
        }

    private val useOrDropItemsDialog: UseOrDropItemsDialog
    private val playerAttributesDialog: AttributesDialog
    /**
     * These stay null until the matching dialog calls back, so every refresh below reaches them
     * through safe calls.
     */
    private var servicesDialog: ServicesDialog? = null
    private var donateDialog: DonateDialog? = null
    private var identifyDialog: IdentifyDialog? = null
    private var repairDialog: RepairDialog? = null
    private var buyDialog: BuyDialog? = null
    private var sellDialog: SellDialog? = null
    /**
     * Assigned in the constructor and never cleared here, so the later uses take it with !!.
     */
    private var handsConfigDialog: HandsConfigDialog? = null

    /**
     * The play frame.
     */
    final override val playFrame: PlayFrame

    private val commandsDialog: CommandsDialog
    private val hintsDialog: HintsDialog

//	constructors

    init {
        // Built first because every dialog below uses playFrame.frame as its owner. The cast to
        // Frame throws if that frame is not a java.awt.Frame. createPlayFrame runs during
        // construction, before a subclass's own properties are initialised, so an override must
        // not depend on them.
        playFrame = createPlayFrame()
        commandsDialog = CommandsDialog(playFrame.frame as Frame)
        hintsDialog = HintsDialog(playFrame.frame as Frame)
        // The listener reads handsConfigDialog, useOrDropItemsDialog and playerAttributesDialog,
        // which are assigned further down this block. Player events must therefore not arrive
        // before construction ends.
        player.addListener(createGameSpecificPlayerListener(this))
        // The first callback stores a hands configuration under the given index, and the second
        // tries to switch to the one at that index.
        handsConfigDialog = HandsConfigDialog(
            playFrame.frame as Frame,
            player.items.playerItems.handsConfigs,
            {handsConfigIndex: Int -> player.items.playerItems.setHandsConfig(handsConfigIndex)},
            {handsConfigIndex: Int -> player.items.playerItems.tryToUseHandsConfig(handsConfigIndex)}
        )
        // The items are passed as lambdas rather than lists, so each refresh reads the player's
        // current equipped items and inventory.
        useOrDropItemsDialog = UseOrDropItemsDialog(
            playFrame.frame as Frame,
            {player.items.playerItems.equippedItems},
            {player.items.playerItems.inventory.items},
            onEquippedItemClicked={item, rightClick -> player.onEquippedItemClicked(item, rightClick)},
            onInventoryItemClicked={
                item: Item, rightClick: Boolean, dialog: JDialog ->
                player.onInventoryItemClicked(item, rightClick, dialog)
            }
        )

//		Initialise equipped items display.

        useOrDropItemsDialog.equippedItemsDisplay.onEquippedItemsChanged()

//		Initialise inventory display.

        useOrDropItemsDialog.inventoryDisplay.onItemsChanged()
        // Each call of the first lambda wraps the player's current immutableValues in a new
        // AttributeValues. The info lambda maps the display Attribute to the gameplay Attribute by
        // ordinal, so both enums must list their constants in the same order: display constant 3
        // reads gameplay constant 3.
        playerAttributesDialog = AttributesDialog(
            {AttributeValues(player.attributeValues.immutableValues)},
            playFrame.frame as Frame,
            { attribute: Attribute, value: Int, stringBuffer: StringBuffer -> appendAttributeInfo(
            solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.Attribute.values()[attribute.ordinal], value, stringBuffer) }
        )
    }

//	protected methods
    /**
     * Creates the play frame.
     * @return the created play frame.
     */
    protected open fun createPlayFrame(): PlayFrame1 {
        // Passes this UI and the player so the frame can call back into both.
        return PlayFrame1(this, player)
    }

//	public methods
    /**
     * This method should be called by the dialog when it is first created.
     * @param dialog the services dialog that has just been created.
     */
    override fun onServicesDialogCreated(dialog: ServicesDialog) {
        // A second call replaces the stored dialog. Only the last registered dialog receives
        // refreshes.
        this.servicesDialog = dialog
    }

    /**
     * This method should be called by the dialog when it is first created.
     * @param dialog the donate dialog that has just been created.
     */
    override fun onDonateDialogCreated(dialog: DonateDialog) {
        this.donateDialog = dialog
    }

    /**
     * This method should be called by the dialog when it is first created.
     * @param dialog the identify dialog that has just been created.
     */
    override fun onIdentifyDialogCreated(dialog: IdentifyDialog) {
        this.identifyDialog = dialog
    }

    /**
     * This method should be called by the dialog when it is first created.
     * @param dialog the repair dialog that has just been created.
     */
    override fun onRepairDialogCreated(dialog: RepairDialog) {
        this.repairDialog = dialog
    }

    /**
     * This method should be called by the dialog when it is first created.
     * @param dialog the buy dialog that has just been created.
     */
    override fun onBuyDialogCreated(dialog: BuyDialog) {
        this.buyDialog = dialog
    }

    /**
     * This method should be called by the dialog when it is first created.
     * @param dialog the sell dialog that has just been created.
     */
    override fun onSellDialogCreated(dialog: SellDialog) {
        this.sellDialog = dialog
    }

    /**
     * The dialog is built once in the constructor and only shown here, so it keeps its state
     * between openings.
     */
    override fun displayCommands() {
        commandsDialog.setVisible(true)
    }

    override fun displayHints() {
        hintsDialog.setVisible(true)
    }

    /**
     * Sends a change notice to every equipped-items display, including the frame's hands display.
     * The buy dialog is left out because it only has an inventory display refreshed here.
     */
    private fun onPlayerEquippedItemsChange() {
        useOrDropItemsDialog.equippedItemsDisplay.onEquippedItemsChanged()
        playFrame.handsItemsDisplay.onItemsChanged()
        sellDialog?.equippedItemsDisplay?.onEquippedItemsChanged()
        donateDialog?.equippedItemsDisplay?.onEquippedItemsChanged()
        repairDialog?.equippedItemsDisplay?.onEquippedItemsChanged()
        identifyDialog?.equippedItemsDisplay?.onEquippedItemsChanged()
    }

    /**
     * Unlike onPlayerEquippedItemsChange, this calls updateItems and does not touch the frame's
     * hands display; onPlayerHeldItemChanged updates that display itself.
     */
    private fun updateEquippedItemDisplays() {
        useOrDropItemsDialog.equippedItemsDisplay.updateItems()
        sellDialog?.equippedItemsDisplay?.updateItems()
        donateDialog?.equippedItemsDisplay?.updateItems()
        repairDialog?.equippedItemsDisplay?.updateItems()
        identifyDialog?.equippedItemsDisplay?.updateItems()
    }

    /**
     * Reaches all six inventory displays, including the buy dialog's, since every shop dialog
     * shows the inventory.
     */
    private fun onPlayerInventoryChange() {
        useOrDropItemsDialog.inventoryDisplay.onItemsChanged()
        sellDialog?.inventoryDisplay?.onItemsChanged()
        donateDialog?.inventoryDisplay?.onItemsChanged()
        repairDialog?.inventoryDisplay?.onItemsChanged()
        buyDialog?.inventoryDisplay?.onItemsChanged()
        identifyDialog?.inventoryDisplay?.onItemsChanged()
    }

    private fun updateInventoryDisplays() {
        useOrDropItemsDialog.inventoryDisplay.updateItems()
        sellDialog?.inventoryDisplay?.updateItems()
        donateDialog?.inventoryDisplay?.updateItems()
        repairDialog?.inventoryDisplay?.updateItems()
        buyDialog?.inventoryDisplay?.updateItems()
        identifyDialog?.inventoryDisplay?.updateItems()
    }

    /**
     * Refreshes every item display, the hands configurations, the frame's hands display and the
     * vital stats together. The held item appears in all of them.
     */
    private fun onPlayerHeldItemChanged() {
        updateInventoryDisplays()
        updateEquippedItemDisplays()
        handsConfigDialog!!.handsConfigsDisplay.updateItems()
        playFrame.handsItemsDisplay.updateItems()
        playFrame.playerVitalStatsDisplay.onAttributeValueChanged()
    }

    override fun showAttributes() {
        playerAttributesDialog.setVisible(true)
    }

    override fun showItems() {
        useOrDropItemsDialog.setVisible(true)
    }

    /**
     * Aligns the dialog's bottom-right corner with the frame's. For a frame at x 100, width 800,
     * and a dialog 200 wide, the dialog's x is 100 + 800 - 200 = 700; y is worked out the same way
     * from the heights.
     */
    private fun placeHandsConfigDialog() {
        val handsConfigDialog = this.handsConfigDialog!!
        val playJFrame = playFrame.frame
        handsConfigDialog.setLocation(
            playJFrame.x + playJFrame.width - handsConfigDialog.width,
            playJFrame.y + playJFrame.height - handsConfigDialog.height
        )
    }

    /**
     * Placed again on each call so the dialog follows the frame if the frame has been moved or
     * resized.
     */
    override fun selectHandsConfig() {
        placeHandsConfigDialog()
        handsConfigDialog!!.display(false)
    }

    /**
     * Differs from selectHandsConfig only in passing true to display.
     */
    override fun selectHandsConfigToSet() {
        placeHandsConfigDialog()
        handsConfigDialog!!.display(true)
    }

    /**
     * Listens for events raised by the player.
     */
    open inner class UIPlayerListener() : PlayerListener {

        /**
         * Acting is turned off while an area loads. onArrivedInArea turns it back on.
         */
        override fun onAreaLoading() {
            playFrame.onAreaLoading()
            playerCanAct = false
        }

        override fun onArrivedInArea() {
            playFrame.onPlayerArrivedAtArea(player)
            playerCanAct = true
        }

        /**
         * This and onMustWaitToAct are the other pair that toggles playerCanAct, and through it
         * the frame's UI.
         */
        override fun onCanActAgain() {
            playerCanAct = true
        }

        override fun onMustWaitToAct() {
            playerCanAct = false
        }

        /**
         * A null item means an item was unequipped, so the unequip sound plays before the displays
         * are told.
         */
        override fun onItemEquipped(item: solnofen.contexts.gameplay.entities.items.Item?) {
            (if (item != null)
                Sounds.itemEquipped
            else
                Sounds.itemUnequipped).play()
            onPlayerEquippedItemsChange()
        }

        override fun onVitalStatChanged() {
            playFrame.playerVitalStatsDisplay.onAttributeValueChanged()
        }

        /**
         * The added item is not used; all inventory displays are notified.
         * onItemRemovedFromInventory below does the same.
         */
        override fun onItemAddedToInventory(item: solnofen.contexts.gameplay.entities.items.Item) {
            onPlayerInventoryChange()
        }

        override fun onItemRemovedFromInventory(item: solnofen.contexts.gameplay.entities.items.Item) {
            onPlayerInventoryChange()
        }

        override fun onMessageReceived(message: String, messageType: MessageType, duration: Int) {
            playFrame.onPlayerReceivedMessage(message, messageType, duration)
        }

        /**
         * Gives the same notice as onHandsConfigSet, but plays no sound.
         */
        override fun onHandsConfigChanged() {
            handsConfigDialog!!.handsConfigsDisplay.onConfigChanged()
        }

        override fun onCanMakeAttack() {
            playFrame.onPlayerCanMakeAttack(player)
        }

        /**
         * Hides the use-or-drop dialog once an item whose effect is immediate has been used.
         */
        override fun onUsedImmediateEffectItem() {
            useOrDropItemsDialog.setVisible(false)
        }

        override fun onHandsConfigSet(index: Int) {
            handsConfigDialog!!.handsConfigsDisplay.onConfigChanged()
            Sounds.handsConfigSet.play()
        }

        override fun onBuyerLeft() {
            // Relies on the sell dialog having registered through onSellDialogCreated; otherwise
            // !! throws.
            sellDialog!!.setVisible(false)
        }

        /**
         * Level changes cause no UI update here.
         */
        override fun onLevelChanged() {}

        override fun onAttributeChanged(attribute: PlayerAttribute) {
            playFrame.playerVitalStatsDisplay.onAttributeValueChanged()
            // Maps the player's attribute to the display Attribute by its index, so that index
            // must lie within Attribute.values().
            playerAttributesDialog.attributesDisplay.onAttributeChanged(Attribute.values()[attribute.index])
        }

        override fun onSoundHeard(sound: Sound, location: PixelPoint, distance: PixelDistance) {
            // Only the distance reaches play; the location is not passed on.
            sound.play(distance)
        }

        override fun onHeldItemChanged() {
            onPlayerHeldItemChanged()
        }

        override fun onBecameBones(bones: Terrain) {
            // After death the area view follows the bones terrain instead of the player.
            playFrame.areaView.viewpointEntity = bones
        }

        override fun onDead() {
            // The frame decides what death shows. playerCanAct is not changed here.
            playFrame.onPlayerDead()
        }

    }

}
