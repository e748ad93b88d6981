package solnofen.gui.frames.playframe.extensions

import java.awt.Point
import javax.swing.JMenuItem
import solnofen.WorkThread
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.actions.shutDoor
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.weapon
import solnofen.contexts.gameplay.entities.extensions.proximity.isNextToLocation
import solnofen.contexts.gameplay.tiles.extensions.isOpenDoor
import solnofen.gui.Fonts
import solnofen.gui.LocationSelections
import solnofen.gui.frames.playframe.PlayFrame
import solnofen.gui.widgets.PopupMenu

/**
 * The menu is filled before it is made visible, with the frame as its invoker.
 */
fun PlayFrame.displayContextMenu(areaLocation: PixelPoint, screenLocation: Point) {
    val menu = PopupMenu()
    menu.location = screenLocation
    menu.invoker = frame
    addContextMenuItems(menu, areaLocation)
    menu.isVisible = true
}

/**
 * Adds the context menu items for the specified menu and location.
 */
private fun PlayFrame.addContextMenuItems(
    menu: PopupMenu,
    areaLocation: PixelPoint
) {
    val area = player.area
    fun addMenuItem(aText: String, aTask: (() -> Unit)?) {
        val item = JMenuItem(aText)
        item.font = Fonts.mediumText
        // Chosen items run their task on the work thread, not the Swing event thread. A null task
        // gives an item that does nothing when chosen.
        if (aTask != null) item.addActionListener { WorkThread.queueTask(aTask) }
        menu.add(item)
    }
    val tile = area.getTile(areaLocation)
    val isDoorOpen =
        tile.isOpenDoor() // Shut door option if the door is open, the player is nearby and not standing on it
    // Tiles are compared, not locations, so the option is hidden when the clicked tile is the one
    // the player stands on.
    if (isDoorOpen && player.isNextToLocation(areaLocation) &&
        (tile != area.getTile(player.location))
    ) {
        addMenuItem(
            "Close door",
            { player.shutDoor(areaLocation) })
    }
    val weapon = player.weapon
    val weaponType = weapon.weaponType
    if (weaponType.isRanged) {
        addMenuItem(
            "Fire " + weapon.name + " in this direction",
            { LocationSelections.rangedAttack.onSelection(areaLocation, player) })
    }

    // Add game-specific actions
    addGameSpecificContextActions(area, areaLocation, player, ::addMenuItem)

    // If the menu is empty, add a blank message
    if (menu.components.size == 0) addMenuItem("-- No context actions --", null)
}

/**
 * Adds game-specific actions to the context menu. The function receives the area, the clicked
 * location, the player and a function with which the game can add menu items as needed.
 */
var addGameSpecificContextActions: (
    area: Area,
    areaLocation: PixelPoint,
    player: Player,
    addMenuItem: (text: String, action: () -> Unit) -> Unit
) -> Unit = { _, _, _, _ -> }
