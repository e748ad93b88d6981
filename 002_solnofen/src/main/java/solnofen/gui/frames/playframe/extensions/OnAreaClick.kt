/*
 * Decides what a click on the area panel means and carries out the first action that matches, in a
 * fixed order. A pending location selection comes first. A selection that is not nearby-only needs
 * the clicked location to be visible. A nearby-only selection needs the player to be next to the
 * location or to a clicked monster. In both cases the selection and its prompt are cleared before
 * it runs. Without a selection, a right click opens the context menu. A left click tries attacking
 * a monster, talking to an adjacent talker, picking up an adjacent item and using adjacent
 * terrain, then falls back to moving.
 */
package solnofen.gui.frames.playframe.extensions

import java.awt.Point
import solnofen.contexts.gameplay.areas.extensions.entities.getFirstEntityAt
import solnofen.contexts.gameplay.areas.extensions.visibility.canSeeExt
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.player.extensions.actions.move
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.pickupItem
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.weapon
import solnofen.contexts.gameplay.entities.beings.talkerBeings.TalkerBeing
import solnofen.contexts.gameplay.entities.extensions.proximity.isNextTo
import solnofen.contexts.gameplay.entities.extensions.proximity.isNextToLocation
import solnofen.contexts.gameplay.entities.items.ItemEntity
import solnofen.contexts.gameplay.entities.talkers.Talker
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.gui.LocationSelections
import solnofen.gui.frames.playframe.PlayFrame

/**
 * Called when the area panel is clicked.
 * @param location The location of the area click.
 * @param screenLocation The location on the screen of the mouse click.
 * @param isRightClick Whether or not it was a right click.
 */
fun PlayFrame.onAreaClick(location: PixelPoint, screenLocation: Point, isRightClick: Boolean) {
    // A disabled panel or a paralyzed player ignores every click, including pending selections.
    if (!areaView.panel.isEnabled) return
    if (player.isParalyzed) return
    val area = player.area
    // Visibility is computed once and reused by the selection branch and the ranged-attack branch.
    val canSeeArea = area.canSeeExt(player.location, location, 32, true).canSee

    // Check for a location selection
    val selection = locationSelection
    if (selection != null && !selection.isNearbyOnly) {
        // Exit if the player can't see the location
        if (!canSeeArea) return
        areaView.useNormalCursor()
        val prompt = locationSelectionPrompt
        if (prompt != null) statusMessagesDisplay.removeMessage(prompt)
        // The selection is cleared before onSelection runs, so a selection set by the handler is
        // not overwritten.
        locationSelection = null
        selection.onSelection(location, player)
        return
    } else if (selection != null && selection.isNearbyOnly) {
        val clickedMonster =
            getFirstEntityAt(location, area.monsters) as Monster?

        // If within range, do the location selection
        if (player.isNextToLocation(
                location
            ) || (clickedMonster != null && player.isNextTo(clickedMonster))
        ) {
            areaView.useNormalCursor()
            val prompt = locationSelectionPrompt
            if (prompt != null) statusMessagesDisplay.removeMessage(prompt)
            locationSelection = null
            selection.onSelection(location, player)
        } else {
            // The selection stays pending, so the player can click again at a closer location.
            statusMessagesDisplay.addMessage("Location is too far away.", 2000)
        }
        return
    }
    if (isRightClick) {
        displayContextMenu(location, screenLocation)
        return
    }
    val clickedBeing =
        getFirstEntityAt(location, area.beings) as Being?
    val weapon = player.weapon
    if (clickedBeing is Monster) {
        val monster = clickedBeing

        // For ranged weapons, the player can activate the ranged attack on any monster
        val weaponType = weapon.weaponType
        // A ranged weapon attacks any visible monster at any distance. If the monster is not
        // visible, the click ends here and does not fall through to movement.
        if (weaponType.isRanged) {
            // Exit if the location isn't visible to the player
            if (!canSeeArea) return
            LocationSelections.rangedAttack.onSelection(location, player)
            return
        }
        // A non-ranged weapon against a monster that is not adjacent falls through to the talker,
        // item and terrain checks and finally to moving.
        if (player.isNextTo(monster)) {
            LocationSelections.meleeAttack.onSelection(location, player)
            return
        }
    }
    // The player is excluded, so clicking the player's own position never opens a conversation.
    if (clickedBeing != null && clickedBeing !== player && player.isNextTo(
            clickedBeing
        ) && clickedBeing is Talker
    ) {
        onNearbyTalkerBeingClicked(clickedBeing as TalkerBeing)
        return
    }
    val clickedItem =
        getFirstEntityAt(location, area.items) as ItemEntity?
    if (clickedItem != null && player.isNextTo(clickedItem)) {
        player.pickupItem(clickedItem, frame)
        return
    }
    // onNearbyTerrainClicked decides whether the click is consumed. When it returns false, the
    // player moves instead.
    val clickedTerrain =
        getFirstEntityAt(location, area.terrains) as Terrain?
    if (clickedTerrain != null && player.isNextTo(clickedTerrain) && onNearbyTerrainClicked(
            clickedTerrain,
            player,
            frame
        )
    ) return
    // Reached only when no earlier branch handled a left click.
    player.move(location)
}
