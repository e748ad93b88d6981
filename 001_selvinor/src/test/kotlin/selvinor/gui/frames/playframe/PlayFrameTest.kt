/*
 * Builds real play windows and drives them with mouse events and button clicks made by the test.
 * It then checks the effects on game state, on painted pixels and on the windows shown. Area
 * locations are turned into panel points on the assumption that the view is centred on the player,
 * so a test that scrolls must add the scroll offset. Every window built is disposed after the test
 * on the event thread, and the configuration test restores and deletes its file in finally.
 */
package selvinor.gui.frames.playframe

import selvinor.allComponents
import java.awt.Component
import java.awt.Point
import java.awt.Window
import java.awt.event.InputEvent
import java.awt.event.MouseEvent
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.swing.AbstractButton
import javax.swing.JMenuItem
import javax.swing.JPopupMenu
import javax.swing.MenuSelectionManager
import javax.swing.SwingUtilities
import selvinor.contexts.gameplay.areas.AreaLevels
import selvinor.contexts.gameplay.areas.SelvinorArea1
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import selvinor.newTestPlayWindow
import solnofen.WorkThread
import solnofen.contexts.gameplay.areas.extensions.entities.getTerrainOfType
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.terrains.createTerrain
import solnofen.contexts.gameplay.entities.terrains.types.TerrainTypes
import solnofen.contexts.gameplay.game.Game
import solnofen.contexts.gameplay.tiles.Tiles
import solnofen.gui.LocationSelection
import solnofen.gui.dialogs.StoryDialog
import solnofen.gui.playui.PlayUI
import solnofen.loadConfigurationFile
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

/**
 * The play window under Xvfb, built as "Create a game" builds it: clicks on the map, lighting, the context menu,
 * the debug buttons and the end of the game.
 */
class PlayFrameTest {

    /**
     * Every window built through playWindow is kept here, so closeWindows can dispose of them
     * after each test, including tests that fail.
     */
    private val windows = ArrayList<PlayUI>()

    @AfterTest
    fun closeWindows() = windows.forEach { ui -> SwingUtilities.invokeAndWait { ui.playFrame.frame.dispose() } }

    private fun playWindow() = newTestPlayWindow().also { windows += it }

    private fun all(c: Component) = allComponents(c)

    /** The point of the map view's panel where the area location [p] is shown, the view centred on the player. */
    private fun PlayUI.pointOf(p: PixelPoint) = with(playFrame.areaView.panel) {
        // The point is half the panel's size plus the offset of p from the player. For example, a
        // 640 px wide panel, the player at x 500 and p at x 532 give x 320 + 32 = 352.
        Point(width / 2 + p.x - player.location.x, height / 2 + p.y - player.location.y)
    }

    /** Sends the map view a mouse event at [point], as AWT would. */
    private fun PlayUI.mouse(id: Int, point: Point, modifiers: Int, button: Int = MouseEvent.NOBUTTON) {
        val panel = playFrame.areaView.panel
        val screen = panel.locationOnScreen
        // The event is dispatched on the event thread and waited for, so its handler has run when
        // mouse returns. popupTrigger is set only for the right button, which is what lets a right
        // click open the context menu.
        SwingUtilities.invokeAndWait {
            panel.dispatchEvent(MouseEvent(panel, id, System.currentTimeMillis(), modifiers, point.x, point.y,
                screen.x + point.x, screen.y + point.y, 1, button == MouseEvent.BUTTON3, button))
        }
    }

    private fun PlayUI.click(point: Point, right: Boolean = false) {
        val button = if (right) MouseEvent.BUTTON3 else MouseEvent.BUTTON1
        // The press carries the button's down mask and the release carries none, since the button
        // is up by then.
        val mask = if (right) InputEvent.BUTTON3_DOWN_MASK else InputEvent.BUTTON1_DOWN_MASK
        mouse(MouseEvent.MOUSE_PRESSED, point, mask, button)
        mouse(MouseEvent.MOUSE_RELEASED, point, 0, button)
    }

    /**
     * Polls up to 100 times, 20 ms apart, which is about 2 seconds, for a showing window of type
     * T.
     */
    private inline fun <reified T : Window> shown(): T {
        repeat(100) {
            Window.getWindows().filterIsInstance<T>().firstOrNull { it.isShowing }?.let { return it }
            Thread.sleep(20)
        }
        error("no ${T::class.simpleName} shown")
    }

    /**
     * Tiles are 32 px, and adding 16 gives the centre pixel. For example, tile 11 gives 368.
     */
    private fun tileCentre(x: Int, y: Int) = PixelPoint(x * 32 + 16, y * 32 + 16)

    @Test
    fun `a click on the map reaches onAreaClick at the clicked area location, also after a shift-drag`() {
        val ui = playWindow()
        val selected = LinkedBlockingQueue<PixelPoint>()
        // The callback only records the location, so the queue holds every location selected.
        ui.playFrame.locationSelection = LocationSelection({ location, _ -> selected += PixelPoint(location) })
        val centre = ui.pointOf(ui.player.location)

        // Dragging with Shift down scrolls the view 64 px right and 32 px down; it selects nothing.
        val shift = InputEvent.SHIFT_DOWN_MASK or InputEvent.BUTTON1_DOWN_MASK
        ui.mouse(MouseEvent.MOUSE_PRESSED, centre, shift, MouseEvent.BUTTON1)
        ui.mouse(MouseEvent.MOUSE_DRAGGED, Point(centre.x - 64, centre.y - 32), shift)
        // The release keeps Shift but drops the button mask, since the button is no longer down.
        ui.mouse(MouseEvent.MOUSE_RELEASED, Point(centre.x - 64, centre.y - 32), InputEvent.SHIFT_DOWN_MASK, MouseEvent.BUTTON1)
        ui.click(Point(centre.x + 40, centre.y - 24))

        val location = ui.player.location
        // The drag has moved the view, so the panel centre now shows a point 64 px right of and 32
        // px below the player. The click therefore selects the player's location plus (64 + 40, 32
        // - 24), which is (+104, +8).
        assertEquals(PixelPoint(location.x + 64 + 40, location.y + 32 - 24), selected.poll(2, TimeUnit.SECONDS))
        // Only one location is selected, so the drag and its release selected nothing.
        assertTrue(selected.isEmpty())
    }

    @Test
    fun `the view draws a lit tile with its image and an unlit one dark`() {
        val ui = playWindow()
        val player = ui.player
        // The long hall of a dark level, the player in it and a light three tiles west of him.
        val area = SelvinorArea1(AreaLevels.dungeonAEnd.index)
        // The player leaves his current area before joining the new one, and then listeners are
        // told of his arrival, as a move between areas would report it.
        player.area.removeEntity(player)
        area.addEntity(player, TilePoint(14, 14))
        area.addEntity(createTerrain(TerrainTypes.tempLightSource), TilePoint(11, 14))
        player.reportToListeners { it.onArrivedInArea() }

        val view = ui.playFrame.areaView
        fun shown(tile: PixelPoint): Int {
            // Paints the panel into an off-screen image on the event thread and then reads one
            // pixel from it.
            val image = BufferedImage(view.panel.width, view.panel.height, BufferedImage.TYPE_INT_RGB)
            SwingUtilities.invokeAndWait { view.panel.paint(image.graphics) }
            // The pixel read is 12 px up and left of the tile centre, which is 4 px in from the
            // tile's corner. That matches the pixel (4, 4) read from the floor image.
            return ui.pointOf(tile).let { image.getRGB(it.x - 12, it.y - 12) }
        }
        // The alpha bits are set because pixels read back from a TYPE_INT_RGB image are fully
        // opaque.
        val floor = (area.motif.tileImages[Tiles.floor.index] as BufferedImage).getRGB(4, 4) or 0xff000000.toInt()
        val lit = tileCentre(11, 14)
        // Tile 19 is five tiles east of the player at 14 and eight east of the light at 11.
        val unlit = tileCentre(19, 14)
        assertEquals(floor, shown(lit))
        assertNotEquals(floor, shown(unlit))
        // The unlit tile is in sight: without lighting it shows the floor.
        view.shouldConsiderLighting = false
        assertEquals(floor, shown(unlit))
    }

    /** The texts of the context menu that a right click on [location] opens, checked to be at the clicked point. */
    private fun PlayUI.contextMenu(location: PixelPoint): List<String> {
        val point = pointOf(location)
        // The popup is expected to open exactly at the clicked point, in screen coordinates.
        click(point, right = true)
        repeat(100) {
            (MenuSelectionManager.defaultManager().selectedPath.firstOrNull() as? JPopupMenu)?.takeIf { it.isShowing }?.let { menu ->
                val screen = playFrame.areaView.panel.locationOnScreen
                assertEquals(Point(screen.x + point.x, screen.y + point.y), menu.locationOnScreen)
                SwingUtilities.invokeAndWait { menu.isVisible = false }
                return menu.components.filterIsInstance<JMenuItem>().map { it.text }
            }
            Thread.sleep(20)
        }
        error("no context menu")
    }

    @Test
    fun `the context menu offers Close door beside an open door, not further off`() {
        val ui = playWindow()
        // The player's tile coordinates are his pixel location divided by 32.
        val (x, y) = ui.player.location.let { it.x / 32 to it.y / 32 }
        // One open door is placed on the adjacent tile to the east and another three tiles to the
        // west.
        ui.player.area.setTile(TilePoint(x + 1, y), Tiles.openDoor)
        ui.player.area.setTile(TilePoint(x - 3, y), Tiles.openDoor)

        assertTrue("Close door" in ui.contextMenu(tileCentre(x + 1, y)))
        assertFalse("Close door" in ui.contextMenu(tileCentre(x - 3, y)))
    }

    /**
     * The debug buttons' texts begin with a space, hence the prefix " Debug" here and the trim in
     * the test.
     */
    private fun debugButtons(ui: PlayUI) =
        all(ui.playFrame.frame.contentPane).filterIsInstance<AbstractButton>().filter { it.text.startsWith(" Debug") }

    @Test
    fun `the debug buttons show only when the configuration file asks for them, and Debug 2 does its action`() {
        // This window is built before any configuration file exists, so no debug buttons show by
        // default.
        assertTrue(debugButtons(playWindow()).isEmpty())
        val file = File("configuration")
        assertFalse(file.exists())
        try {
            file.writeText("showDebugButtons=true\n")
            // Reloading makes the setting apply to windows built after it.
            loadConfigurationFile()
            val ui = playWindow()
            val buttons = debugButtons(ui)
            assertEquals(listOf("Debug 1", "Debug 2"), buttons.map { it.text.trim() })

            // Debug 2 takes the player to the down exit.
            val downExit = ui.player.area.getTerrainOfType(SelvinorTerrainTypes.downExit)!!.location
            SwingUtilities.invokeAndWait { buttons[1].doClick() }
            // Waits up to about 2 seconds. Once the player is at the exit, the remaining
            // iterations do nothing.
            repeat(100) { if (ui.player.location != downExit) Thread.sleep(20) }
            assertEquals(downExit, ui.player.location)
        } finally {
            // The setting is set back to false and reloaded before the file is removed, so it does
            // not carry over to windows built later.
            file.writeText("showDebugButtons=false\n")
            loadConfigurationFile()
            file.delete()
        }
    }

    @Test
    fun `after the end-of-game story the turns stop and the play window closes`() {
        val ui = playWindow()
        val game = Game.currentGame!!
        // The turn loop runs on its own thread, so this thread stays free to answer the story
        // dialog.
        val turns = Thread { game.processTurns() }.apply { start() }
        // The game-finished message is queued on the WorkThread, and this thread waits for the
        // story dialog to show.
        WorkThread.queueTask { ui.player.onMessage("Neo-Syrilboltus is destroyed!", MessageType.gameFinished) }
        val story = shown<StoryDialog>()
        SwingUtilities.invokeAndWait { all(story).filterIsInstance<AbstractButton>().single().doClick() }
        // The loop has 2 seconds to stop once the story is closed, and isAlive then tells whether
        // it did.
        turns.join(2000)
        assertFalse(turns.isAlive)
        assertFalse(ui.playFrame.frame.isVisible)
    }
}
