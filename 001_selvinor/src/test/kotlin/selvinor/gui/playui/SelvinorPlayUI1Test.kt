/*
 * Exercises the Selvinor play window with players built by playerWith. Level gains pick a class in
 * the Gain Level dialog, and powers are used from the powers dialog or through onPowerSelected
 * followed by area clicks. The vital stats panel is read label by label. Player actions run on the
 * WorkThread: onWorkThread queues a task there and returns a waiter that blocks until the task
 * ends and rethrows its failure. A test can thus start an action, answer a dialog on the Swing
 * thread, then wait.
 */
package selvinor.gui.playui

import java.awt.Component
import java.awt.Container
import java.awt.Point
import java.awt.Window
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.swing.AbstractButton
import javax.swing.JLabel
import javax.swing.SwingUtilities
import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.PlayerPowers
import selvinor.contexts.gameplay.entities.beings.player.extensions.powers.usePower
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.clericalCastingLevel
import selvinor.contexts.gameplay.entities.beings.player.playerWith
import selvinor.contexts.gameplay.entities.terrains.specializations.VengefulSymbol
import selvinor.contexts.playerlevelselection.ui.GainLevelDialog
import selvinor.contexts.playerpowerselection.ui.PowersDialog
import selvinor.gui.frames.playframe.onPowerSelected
import solnofen.WorkThread
import solnofen.contexts.gameplay.areas.extensions.passibility.getNearbyPassibleRectangleLocation
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackTypes
import solnofen.createPlayUI
import solnofen.gui.dialogs.InputIntDialog
import solnofen.gui.frames.playframe.extensions.onAreaClick
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/** The Selvinor play window under Xvfb: level choice, powers dialog and vital stats, as the player meets them. */
class SelvinorPlayUI1Test {

    /**
     * Same depth-first walk as in PlayerDialogsTest: the component first, then each child's
     * subtree.
     */
    private fun all(c: Component): List<Component> = listOf(c) + ((c as? Container)?.components?.flatMap { all(it) } ?: emptyList())

    /**
     * Polls about two seconds for a showing window of type T; only showing windows count.
     */
    private inline fun <reified T : Window> shown(): T {
        repeat(100) {
            Window.getWindows().filterIsInstance<T>().firstOrNull { it.isShowing }?.let { return it }
            Thread.sleep(20)
        }
        error("no ${T::class.simpleName} shown")
    }

    /** Queues [task] on the WorkThread, which runs the player's actions; the result waits for it to end. */
    private fun onWorkThread(task: () -> Unit): () -> Unit {
        val done = CountDownLatch(1)
        // An exception thrown inside task is kept here, since one raised on the WorkThread would
        // not reach the test thread.
        var error: Throwable? = null
        WorkThread.queueTask { try { task() } catch (e: Throwable) { error = e }; done.countDown() }
        // The waiter fails if the task has not ended within 10 seconds, else rethrows the task's
        // own error. countDown after the write makes error, set on the WorkThread, visible to the
        // thread that awaits.
        return { assertTrue(done.await(10, TimeUnit.SECONDS)); error?.let { throw it } }
    }

    /** The value shown beside [title] in the vital stats. */
    private fun SelvinorPlayUI1.vitalStat(title: String): String {
        // Each child of playerVitalStatsDisplay is a row whose labels start with the title and end
        // with its value; first throws when no row has that title.
        val row = playFrame.playerVitalStatsDisplay.components.map { all(it).filterIsInstance<JLabel>() }
            .first { it.first().text == title }
        return row.last().text
    }

    @Test
    fun `a level gained is chosen in the Gain Level dialog and brings the class level's powers`() {
        val player = playerWith()
        createPlayUI(player)
        // from level 5 to 7, a level at a time: the first gain is Wizard without asking, the second asks
        val awaitGain = onWorkThread { repeat(2) { player.levelValues.gainExperienceLevel() } }
        val buttons = all(shown<GainLevelDialog>()).filterIsInstance<AbstractButton>().associateBy { it.text.trim() }
        // Exactly these six classes are offered, compared by trimmed button text.
        assertEquals(setOf("Fighter", "Thief", "Sorcerer", "Cleric", "Werewolf", "Mutated Spider"), buttons.keys)
        SwingUtilities.invokeAndWait { buttons.getValue("Cleric").doClick() }
        // Waits for both gains to finish, rethrowing any failure from them.
        awaitGain()

        assertEquals(7, player.levelValues.level)
        assertEquals(listOf(PlayerLevels.squire, PlayerLevels.wizard, PlayerLevels.cleric), player.selvinorLevelValues.levels)
        // Powers follow the order of the levels gained, the wizard's then the cleric's; the
        // assertion expects none from squire.
        assertEquals(PlayerLevels.wizard.powers.toList() + PlayerLevels.cleric.powers, player.powers)
        assertEquals(1, player.clericalCastingLevel)
        assertTrue(player.selvinorStats.maxClericalPoints > 0)
    }

    @Test
    fun `Heal Wounds used from the powers dialog costs 2 clerical points and heals`() {
        val player = playerWith(PlayerLevels.cleric)    // no monsters about, so no casting roll
        // Recharging as many times as the maximum fills a pool that starts empty.
        repeat(player.selvinorStats.maxClericalPoints) { player.selvinorStats.rechargeClericalPoint() }
        val points = player.selvinorStats.clericalPoints
        assertTrue(points >= 2)
        // Hit points drop to 1, so ending in 3..17 means the heal added between 2 and 16.
        player.addHitPoints(1 - player.hitPoints)
        val ui = createPlayUI(player) as SelvinorPlayUI1
        player.reportToListeners { it.onCanActAgain() }

        SwingUtilities.invokeAndWait { ui.showPowers() }
        // Rows are the containers with a direct button child. single then fails unless exactly one
        // row carries the Heal Wounds label.
        val rows = all(shown<PowersDialog>()).filter { r -> (r as? Container)?.components?.any { it is AbstractButton } == true }
        val healRow = rows.single { r -> all(r).any { it is JLabel && it.text == PlayerPowers.healWounds.name } }
        SwingUtilities.invokeAndWait { all(healRow).filterIsInstance<AbstractButton>().single().doClick() }
        // An empty task queued after the click returns once the power's work ahead of it has run.
        onWorkThread {}()

        assertEquals(points - 2, player.selvinorStats.clericalPoints)
        assertTrue(player.hitPoints in 3..17)
        // Shown as current / maximum: with a full pool of 10, the label reads 8 / 10.
        assertEquals("${points - 2} / $points", ui.vitalStat("Clerical Points:"))
    }

    @Test
    fun `the vital stats show the magic and clerical points, three defenses and the quickened status`() {
        val player = playerWith(PlayerLevels.wizard)
        // Two magic points and no clerical pool, so clerical points read 0 / 0.
        repeat(2) { player.selvinorStats.rechargeMagicPoint() }
        val ui = createPlayUI(player) as SelvinorPlayUI1
        player.selvinorStatuses.onQuickened(4)
        // Reporting the change makes the panel refresh the quickened status; the empty
        // invokeAndWait lets that refresh run before reading.
        player.reportToListeners { it.onVitalStatChanged() }
        SwingUtilities.invokeAndWait {}

        with(player.selvinorStats) {
            assertEquals("2 / $maxMagicPoints", ui.vitalStat("Magic Points:"))
            assertEquals("0 / 0", ui.vitalStat("Clerical Points:"))
        }
        assertEquals(3, ui.vitalStat("Defense:").split("/").size)
        // The first of the three slash-separated values is the melee defense returned by
        // getDefense.
        assertTrue(ui.vitalStat("Defense:").startsWith("${player.getDefense(AttackTypes.meleeAttack, null)}/"))
        assertEquals("quickened", ui.vitalStat("Status:"))
        // playerWith() alone starts at level 5 (see the first test), so one extra level gives 6.
        assertEquals("6", ui.vitalStat("Level:"))
    }

    @Test
    fun `Place Vengeful Symbol asks for a target, refuses a far one and places the symbol next to the player`() {
        val player = playerWith(PlayerLevels.cleric, PlayerLevels.druid, PlayerLevels.priest)
        player.selvinorStats.rechargeClericalPoint()
        val ui = createPlayUI(player) as SelvinorPlayUI1
        player.reportToListeners { it.onCanActAgain() }
        val frame = ui.playFrame
        // onPowerSelected returns whether the power was taken up; the clerical point is spent at
        // selection, before any target is given.
        SwingUtilities.invokeAndWait { assertTrue(onPowerSelected(frame, PlayerPowers.placeVengefulSymbol)) }
        assertEquals(0, player.selvinorStats.clericalPoints)

        // far is 160 pixels to the right and near 32; after the far click locationSelection stays
        // set, so the target is still being asked for.
        val far = PixelPoint(player.location.x + 160, player.location.y)
        val near = PixelPoint(player.location.x + 32, player.location.y)
        SwingUtilities.invokeAndWait { frame.onAreaClick(far, Point(), false) }
        assertTrue(frame.locationSelection != null)
        SwingUtilities.invokeAndWait { frame.onAreaClick(near, Point(), false) }
        val symbol = player.area.terrains.filterIsInstance<VengefulSymbol>().single()
        assertEquals(near, PixelPoint(symbol.location))
        assertEquals(6, symbol.strength)
    }

    @Test
    fun `Employ Super Vision costs 5 hit points and lifts line-of-sight blocking for a moment`() {
        val player = playerWith(PlayerLevels.fighter, PlayerLevels.monk, PlayerLevels.paladin, PlayerLevels.archer,
            PlayerLevels.superhero)
        player.setHitPointsToMax()
        val ui = createPlayUI(player) as SelvinorPlayUI1
        player.reportToListeners { it.onCanActAgain() }
        val areaView = ui.playFrame.areaView
        SwingUtilities.invokeAndWait { assertTrue(onPowerSelected(ui.playFrame, PlayerPowers.employSuperVision)) }
        // The waiter is made first, so the polling below runs while the power's task may still be
        // in effect.
        val awaitUse = onWorkThread {}
        // Polls every 10 ms, up to 150 times (about 1.5 s), for a moment with LOS blocking off;
        // once the task has ended it must be back on.
        assertTrue((1..150).any { Thread.sleep(10); !areaView.shouldUseLOSBlocking })
        awaitUse()
        assertTrue(areaView.shouldUseLOSBlocking)
        assertEquals(player.maxHitPoints - 5, player.hitPoints)
    }

    @Test
    fun `Teleport Self asks for the level, costs nothing when cancelled and goes to the location memorized there`() {
        val player = playerWith(PlayerLevels.wizard)
        repeat(2) { player.selvinorStats.rechargeMagicPoint() }
        val memorized = PixelPoint(player.location)
        player.usePower(PlayerPowers.memorizeLocation)
        // The player is moved to a passible spot near 320 pixels to the right; !! fails the test
        // if none is found.
        player.area.moveEntity(player, player.area.getNearbyPassibleRectangleLocation(
            PixelPoint(memorized.x + 320, memorized.y), player.size, player.movementType)!!)
        val ui = createPlayUI(player) as SelvinorPlayUI1
        // Cancel leaves both magic points, while Ok spends them, 2 to 0, and teleports.
        for ((answer, pointsLeft) in listOf("Cancel" to 2, "Ok" to 0)) {
            player.reportToListeners { it.onCanActAgain() }
            var used = false
            // invokeLater keeps the test thread free to find and click the InputIntDialog's button
            // while the selection is pending; used is only touched on the event thread.
            SwingUtilities.invokeLater { used = onPowerSelected(ui.playFrame, PlayerPowers.teleportSelf) }
            val button = all(shown<InputIntDialog>()).filterIsInstance<AbstractButton>().single { it.text.trim() == answer }
            SwingUtilities.invokeAndWait { button.doClick() }
            // This runs on the event thread after the queued call, so used holds onPowerSelected's
            // result.
            SwingUtilities.invokeAndWait { assertTrue(used) }
            onWorkThread {}()
            assertEquals(pointsLeft, player.selvinorStats.magicPoints)
        }
        // Only the Ok round teleports, back to the memorized location.
        assertEquals(memorized, PixelPoint(player.location))
    }
}
