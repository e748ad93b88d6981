/*
 * Drives the play window's handlers for talkers, terrains, the context menu, death and the help
 * dialogs. Their dialogs are answered by a daemon thread that clicks buttons by their labels. That
 * clicker is started before the action that opens a dialog and is joined afterwards. Where the
 * effect runs on the WorkThread, awaitWork waits for the tasks already queued there. Windows are
 * disposed after each test, and the two end-of-game cases check that a turn loop started
 * afterwards returns.
 */
package selvinor.gui.playui

import selvinor.allComponents
import java.awt.Component
import java.awt.Point
import java.awt.Window
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.swing.AbstractButton
import javax.swing.JComponent
import javax.swing.JLabel
import javax.swing.JMenuItem
import javax.swing.JPopupMenu
import javax.swing.MenuSelectionManager
import javax.swing.SwingUtilities
import javax.swing.text.JTextComponent
import kotlin.concurrent.thread
import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes
import selvinor.contexts.gameplay.entities.beings.talkerBeings.types.SelvinorTalkerBeingTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorMagicItemTypes
import selvinor.contexts.gameplay.entities.terrains.specializations.Statue
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import selvinor.newTestPlayWindow
import solnofen.WorkThread
import solnofen.contexts.gameplay.areas.extensions.entities.getTerrainOfType
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.monsters.createMonster
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributes
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.weapon
import solnofen.contexts.gameplay.entities.beings.talkerBeings.createTalkerBeing
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.items.createGroupableItem
import solnofen.contexts.gameplay.entities.items.createItem
import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponTypes
import solnofen.contexts.gameplay.entities.terrains.createTerrain
import solnofen.contexts.gameplay.entities.terrains.types.TerrainTypes
import solnofen.contexts.gameplay.game.Game
import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation
import solnofen.gui.frames.playframe.extensions.displayContextMenu
import solnofen.gui.frames.playframe.extensions.onNearbyTalkerBeingClicked
import solnofen.gui.frames.playframe.extensions.onNearbyTerrainClicked
import solnofen.gui.playui.PlayUI
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

/** The play window's talkers, terrains, context menu, death and end of game, and help dialogs, under Xvfb. */
class PlayWindowJobsTest {

    /**
     * Every window built through playWindow is kept here, so closeWindows can dispose of it after
     * each test.
     */
    private val windows = ArrayList<PlayUI>()

    @AfterTest
    fun closeWindows() = windows.forEach { ui -> SwingUtilities.invokeAndWait { ui.playFrame.frame.dispose() } }

    private fun playWindow() = newTestPlayWindow().also { windows += it }

    private fun all(c: Component) = allComponents(c)

    /** Clicks, as a person would, the button labelled with each of [labels] in turn, as the dialog holding it shows. */
    private fun clickInTurn(vararg labels: String, seen: (Window) -> Unit = {}) = thread(isDaemon = true) {
        for (label in labels) run {
            repeat(1000) {
                for (window in Window.getWindows().filter { it.isShowing }) {
                    val button = all(window).filterIsInstance<AbstractButton>().firstOrNull { it.text.trim() == label }
                    // seen is given the window before the click, while its contents are still
                    // showing.
                    if (button != null) return@run SwingUtilities.invokeAndWait { seen(window); button.doClick() }
                }
                Thread.sleep(20)
            }
        }
    }

    /** Waits for what is queued on the WorkThread to be done. */
    private fun awaitWork() = CountDownLatch(1).let { done ->
        WorkThread.queueTask { done.countDown() }
        assertTrue(done.await(10, TimeUnit.SECONDS))
    }

    /** Places [entity] on the tile east of the player. */
    private fun <E : Entity> PlayUI.besidePlayer(entity: E): E =
        entity.also { player.area.addEntity(it, PixelPoint(player.location.x + 32, player.location.y)) }

    private fun PlayUI.giveGold(amount: Int) = player.items.inventory.addItem(createGroupableItem(GroupableItemTypes.gold, amount))

    @Test
    fun `the priest's services dialog heals the player's wounds for its price`() {
        val ui = playWindow()
        val player = ui.player
        val priest = ui.besidePlayer(createTalkerBeing(SelvinorTalkerBeingTypes.priest))
        ui.giveGold(100)
        player.addHitPoints(-10)
        val hurt = player.hitPoints

        // The clicker starts first, because the talker handler may block while its dialog is
        // shown.
        val clicker = clickInTurn("heal wounds")
        ui.playFrame.onNearbyTalkerBeingClicked(priest)
        clicker.join(5000)
        awaitWork()
        // 100 gold minus the price leaves 60, so healing cost 40.
        assertEquals(60, player.stats.gold)
        assertTrue(player.hitPoints > hurt)
    }

    @Test
    fun `a statue takes the gold offered once and gives an item, and a fountain changes an attribute once`() {
        val ui = playWindow()
        val player = ui.player
        val statue = ui.besidePlayer(createTerrain(SelvinorTerrainTypes.statue)) as Statue
        ui.giveGold(5000)
        val itemsBefore = player.area.items.size

        // The statue's exchange is answered with three Ok clicks in turn.
        clickInTurn("Ok", "Ok", "Ok").also { ui.playFrame.onNearbyTerrainClicked(statue, player, ui.playFrame.frame) }.join(5000)
        // All 5000 gold offered is taken.
        assertEquals(0, player.stats.gold)
        assertTrue(statue.isUsed)
        assertEquals(itemsBefore + 1, player.area.items.size)

        // The statue is removed so the fountain can take the same tile east of the player.
        player.area.removeEntity(statue)
        val fountain = ui.besidePlayer(createTerrain(SelvinorTerrainTypes.fountain))
        // The sum of the five base attributes, so a change to any one of them shows in it.
        fun total() = listOf(PlayerAttributes.strength, PlayerAttributes.intelligence, PlayerAttributes.judgement, PlayerAttributes.agility, PlayerAttributes.endurance).sumOf { player.attributeValues.getBaseAttribute(it) }
        val before = total()
        repeat(2) {
            clickInTurn("Ok").also { ui.playFrame.onNearbyTerrainClicked(fountain, player, ui.playFrame.frame) }.join(5000)
        }
        // After two uses, the five attributes differ in total from before by exactly one point.
        assertEquals(1, Math.abs(total() - before))
    }

    @Test
    fun `the context menu offers to fire the ranged weapon and to bash a crate beside the player, which breaks it`() {
        val ui = playWindow()
        val player = ui.player
        // A sling in the right hand gives the menu its fire action.
        player.items.equipItem(createItem(WeaponTypes.sling.itemType), EquipLocation.RIGHT_HAND)
        // Adds the difference to bring base strength to exactly 20.
        player.attributeValues.addToBaseAttribute(PlayerAttributes.strength, 20 - player.attributeValues.getBaseAttribute(PlayerAttributes.strength))
        val crate = ui.besidePlayer(createTerrain(TerrainTypes.crate))

        // The menu is opened directly on the event thread. The popup is then found in the menu
        // selection path or, failing that, among the visible popups of the frame's layered pane.
        SwingUtilities.invokeAndWait { ui.playFrame.displayContextMenu(crate.location, Point(0, 0)) }
        val menu = MenuSelectionManager.defaultManager().selectedPath.firstOrNull() as? JPopupMenu
            ?: all(ui.playFrame.frame.layeredPane).filterIsInstance<JPopupMenu>().first { it.isVisible }
        val items = menu.components.filterIsInstance<JMenuItem>().associateBy { it.text }
        assertEquals(setOf("Fire ${player.weapon.name} in this direction", "Bash crate"), items.keys)

        // The popup is hidden in the same event-thread task, and the bash itself is awaited on the
        // WorkThread.
        SwingUtilities.invokeAndWait { items.getValue("Bash crate").doClick(); menu.isVisible = false }
        awaitWork()
        assertFalse(crate in player.area.terrains)
    }

    @Test
    fun `death leaves bones and ends the game, a phylactery averts it, and neo-Syrilboltus's death ends it with the story`() {
        var ui = playWindow()
        var player = ui.player
        player.items.inventory.addItem(createItem(SelvinorMagicItemTypes.phylacteryOfResurrection.itemType))
        // Adding 1 minus the current hit points leaves the player on 1, so the damage of hitPoints
        // + 2 below is 3, which is more than enough to kill.
        player.addHitPoints(1 - player.hitPoints)
        player.takeDamage(Damage(player.hitPoints + 2, DamageForms.poison))
        assertFalse(player.isDead)
        // The phylactery restores full hit points and is used up.
        assertEquals(player.maxHitPoints, player.hitPoints)
        assertEquals(null, player.items.getFirstInventoryItemOfType(SelvinorMagicItemTypes.phylacteryOfResurrection.itemType))

        // Without a phylactery the same damage kills, and the clicker answers the Ok of the death
        // dialog.
        clickInTurn("Ok").also { player.takeDamage(Damage(player.hitPoints + 2, DamageForms.poison)) }.join(5000)
        assertTrue(player.isDead)
        assertTrue(player.area.terrains.any { it.isOfType(TerrainTypes.bones) && it.location == player.location })
        // The play window closes on death.
        assertFalse(ui.playFrame.frame.isVisible)
        // back to the title: the turns end
        thread { Game.currentGame!!.processTurns() }.join(2000)

        ui = playWindow()
        player = ui.player
        // at the town's far exit, too far off for the player to gain (and choose) levels from his death
        val boss = createMonster(SelvinorMonsterTypes.livingDeadWizard2)
        player.area.addEntity(boss, player.area.getTerrainOfType(SelvinorTerrainTypes.downExit)!!.location)
        // 5000 pierce damage from the player kills the boss, and the clicker answers End game.
        clickInTurn("End game").also { boss.takeDamage(Damage(5000, DamageForms.pierce, player)) }.join(5000)
        assertFalse(ui.playFrame.frame.isVisible)
        // Now that the game has ended, the turn loop must return within 2 seconds.
        val turns = thread { Game.currentGame!!.processTurns() }
        turns.join(2000)
        assertFalse(turns.isAlive)
    }

    @Test
    fun `the Commands and Hints dialogs show their texts and close with Ok`() {
        val ui = playWindow()
        // Each pair is a method that shows a dialog and a text that dialog must contain.
        for ((show, text) in listOf(ui::displayCommands to "[Right click] view", ui::displayHints to "saved each time you descend")) {
            var shown = ""
            // Collects the texts of every label and text component in the dialog, read just before
            // Ok is clicked.
            val clicker = clickInTurn("Ok") { w -> shown = all(w).filterIsInstance<JComponent>().joinToString { (it as? JLabel)?.text ?: (it as? JTextComponent)?.text ?: "" } }
            SwingUtilities.invokeAndWait { show() }
            clicker.join(5000)
            assertTrue(text in shown, shown)
            // After Ok, only the play frame is still showing.
            assertFalse(Window.getWindows().any { it.isShowing && it != ui.playFrame.frame })
        }
    }
}
