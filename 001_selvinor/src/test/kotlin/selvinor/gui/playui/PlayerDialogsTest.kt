/*
 * Drives the play window's dialogs through its real Swing components. Each test opens a window
 * with newTestPlayWindow and clicks buttons and item displays on the event thread. It then waits
 * with settle for the WorkThread to carry out the resulting actions before checking the player's
 * items, hit points or attributes. Dialogs are found by polling the showing windows, because a
 * button's doClick does not hand back the dialog it opens. Each window opened through playWindow
 * is recorded and disposed after the test.
 */
package selvinor.gui.playui

import java.awt.Component
import java.awt.Container
import java.awt.Window
import java.awt.event.InputEvent
import java.awt.event.MouseEvent
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.swing.AbstractButton
import javax.swing.JLabel
import javax.swing.SwingUtilities
import selvinor.newTestPlayWindow
import solnofen.WorkThread
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributes
import solnofen.contexts.gameplay.entities.items.createItem
import solnofen.contexts.gameplay.entities.items.types.NonGroupableItemTypes
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponTypes
import solnofen.contexts.playerattributedisplay.ui.AttributesDialog
import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation
import solnofen.contexts.playeritemsmanagement.ui.HandsConfigDialog
import solnofen.contexts.playeritemsmanagement.ui.ItemDisplay
import solnofen.contexts.playeritemsmanagement.ui.UseOrDropItemsDialog
import solnofen.gui.playui.PlayUI
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertSame
import kotlin.test.assertTrue

/** The play window's Items, hands-configuration and Attributes dialogs under Xvfb, clicked as a person would. */
class PlayerDialogsTest {

    /**
     * Every play window a test opened, kept so closeWindows can dispose each frame even when the
     * test's assertions fail.
     */
    private val windows = ArrayList<PlayUI>()

    /**
     * Disposal runs on the event thread through invokeAndWait, so each frame is gone before the
     * next test starts.
     */
    @AfterTest
    fun closeWindows() = windows.forEach { ui -> SwingUtilities.invokeAndWait { ui.playFrame.frame.dispose() } }

    private fun playWindow() = newTestPlayWindow().also { windows += it }

    /**
     * Depth-first list of c and every component beneath it, c first; a component that is not a
     * Container contributes only itself.
     */
    private fun all(c: Component): List<Component> = listOf(c) + ((c as? Container)?.components?.flatMap { all(it) } ?: emptyList())

    /**
     * Polls up to 100 times at 20 ms intervals, about two seconds, for a showing window of type T.
     * Hidden or disposed dialogs of the same type left from earlier are skipped.
     */
    private inline fun <reified T : Window> shown(): T {
        repeat(100) {
            // The return leaves shown itself, which the inline repeat and let allow from inside
            // their lambdas.
            Window.getWindows().filterIsInstance<T>().firstOrNull { it.isShowing }?.let { return it }
            Thread.sleep(20)
        }
        error("no ${T::class.simpleName} shown")
    }

    /** Waits for the Swing events and then the WorkThread's tasks queued so far. */
    private fun settle() {
        // This first empty invokeAndWait drains the Swing events already queued, so any task a
        // click hands to the WorkThread is queued before the marker task below.
        SwingUtilities.invokeAndWait {}
        val done = CountDownLatch(1)
        // The marker is queued behind the tasks already waiting; await fails the test if it has
        // not run within 10 seconds.
        WorkThread.queueTask { done.countDown() }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        // A last pass lets updates the WorkThread posted back to the event thread run before the
        // test reads the UI.
        SwingUtilities.invokeAndWait {}
    }

    /** Clicks (right-clicks: with Shift, as the displays read it) every item display inside [c]. */
    private fun clickItems(c: Component, right: Boolean = false) = SwingUtilities.invokeAndWait {
        all(c).filterIsInstance<ItemDisplay>().filter { it.isShowing }.forEach {
            // A single click at (5, 5) with BUTTON1; a right-click is simulated by
            // SHIFT_DOWN_MASK, not by BUTTON3.
            it.dispatchEvent(MouseEvent(it, MouseEvent.MOUSE_CLICKED, 0L, if (right) InputEvent.SHIFT_DOWN_MASK else 0, 5, 5, 1, false, MouseEvent.BUTTON1))
        }
    }

    /**
     * Finds a frame button by its trimmed text; first throws NoSuchElementException when none
     * matches.
     */
    private fun PlayUI.button(text: String) =
        all(playFrame.frame.contentPane).filterIsInstance<AbstractButton>().first { it.text.trim() == text }

    @Test
    fun `the Items dialog equips, unequips and drops a weapon and uses a potion`() {
        val ui = playWindow()
        val player = ui.player
        val dagger = createItem(WeaponTypes.dagger.itemType)
        // The dagger starts in the inventory, so the first plain click on the inventory display
        // equips it to the right hand.
        player.items.inventory.addItem(dagger)
        SwingUtilities.invokeAndWait { ui.button("Items").doClick() }
        val dialog = shown<UseOrDropItemsDialog>()

        clickItems(dialog.inventoryDisplay)
        settle()
        assertSame(dagger, player.items.getEquippedItem(EquipLocation.RIGHT_HAND))
        assertTrue(player.items.inventoryItems.isEmpty())

        // A right-click on the equipped items moves the dagger back to the inventory.
        clickItems(dialog.equippedItemsDisplay, right = true)
        settle()
        assertEquals(listOf(dagger), player.items.inventoryItems)

        // A right-click in the inventory drops it, so it must then lie in the area at the player's
        // location, compared by identity.
        clickItems(dialog.inventoryDisplay, right = true)
        settle()
        assertTrue(player.items.inventoryItems.isEmpty())
        assertTrue(player.area.items.any { it.item === dagger && it.location == player.location })

        // a potion is drunk, and the dialog closes
        player.addHitPoints(1 - player.hitPoints)
        val hurt = player.hitPoints
        player.items.inventory.addItem(createItem(NonGroupableItemTypes.potionOfHealing))
        // Lets the open dialog pick up the potion added from outside before its display is
        // clicked.
        settle()
        clickItems(dialog.inventoryDisplay)
        settle()
        assertTrue(player.hitPoints > hurt)
        assertTrue(player.items.inventoryItems.isEmpty())
        // Drinking the potion also closes the dialog.
        assertFalse(dialog.isVisible)
    }

    @Test
    fun `Set stores the hands' items as a configuration, Use takes one up, Prev goes back`() {
        val ui = playWindow()
        val player = ui.player
        // strong enough for the short sword, whatever the randomized attributes: a refusal would show a modal message
        with(player.attributeValues) { addToBaseAttribute(PlayerAttributes.strength, 17 - getBaseAttribute(PlayerAttributes.strength)) }
        val sword = createItem(WeaponTypes.shortSword.itemType)
        val dagger = createItem(WeaponTypes.dagger.itemType)
        /** Clicks [button], then configuration [index] in the dialog it shows. */
        fun choose(button: String, index: Int) {
            SwingUtilities.invokeAndWait { ui.button(button).doClick() }
            // The configurations display's children alternate, so configuration index sits at
            // components[index * 2]; that panel's second child holds the item displays that are
            // clicked.
            val panel = ui.playFrame.frame.ownedWindows.filterIsInstance<HandsConfigDialog>().first { it.isShowing }
                .handsConfigsDisplay.components[index * 2]
            clickItems((panel as Container).components[1])
            settle()
        }
        // Set with the sword in hand stores configuration 0. The hand is emptied before the dagger
        // goes in, then Set stores configuration 1.
        player.items.equipItem(sword, EquipLocation.RIGHT_HAND)
        choose("Set", 0)
        player.items.equipItem(null, EquipLocation.RIGHT_HAND)
        player.items.equipItem(dagger, EquipLocation.RIGHT_HAND)
        choose("Set", 1)
        player.items.equipItem(null, EquipLocation.RIGHT_HAND)
        // Both weapons go back to the inventory, so Use must take them from there.
        player.items.inventory.addItem(sword)
        player.items.inventory.addItem(dagger)

        choose("Use", 0)
        assertSame(sword, player.items.getEquippedItem(EquipLocation.RIGHT_HAND))
        choose("Use", 1)
        assertSame(dagger, player.items.getEquippedItem(EquipLocation.RIGHT_HAND))
        // Using configuration 1 put the dagger in hand, and the replaced sword went back to the
        // inventory.
        assertEquals(listOf(sword), player.items.inventoryItems)
        assertFalse(ui.playFrame.frame.ownedWindows.any { it is HandsConfigDialog && it.isShowing })

        SwingUtilities.invokeAndWait { ui.button("Prev").doClick() }
        assertSame(sword, player.items.getEquippedItem(EquipLocation.RIGHT_HAND))
    }

    @Test
    fun `the Attributes dialog shows the player's attributes and follows a change`() {
        val ui = playWindow()
        val attributes = ui.player.attributeValues
        SwingUtilities.invokeAndWait { ui.button("Attributes").doClick() }
        val dialog = shown<AttributesDialog>()
        // Reads every label afresh on each call, so the second check sees the dialog's updated
        // text.
        fun texts() = all(dialog.contentPane).filterIsInstance<JLabel>().map { it.text }
        val strength = attributes.getBaseAttribute(PlayerAttributes.strength)
        assertTrue(texts().containsAll(listOf("Strength", "Endurance", "$strength")), "${texts()}")

        // Sets strength to exactly 25: from 12 this adds 13.
        attributes.addToBaseAttribute(PlayerAttributes.strength, 25 - strength)
        // Lets any label update posted to the event thread run before the texts are read.
        SwingUtilities.invokeAndWait {}
        assertTrue("25" in texts(), "${texts()}")
    }
}
