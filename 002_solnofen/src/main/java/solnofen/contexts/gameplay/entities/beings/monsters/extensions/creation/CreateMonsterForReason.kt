/*
 * Creates a monster of the given type and looks for a passible spot within 96 pixels of the
 * requested location that fits the monster's size and movement type. If no spot is found, it
 * returns null before any effect, placement or message. Otherwise it plays the discharge effect at
 * the requested location, adds the monster at the found spot and shows the reason's message to a
 * player who has line of sight to that location.
 */
package solnofen.contexts.gameplay.entities.beings.monsters.extensions.creation

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.areas.extensions.passibility.getNearbyPassibleRectangleLocation
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.monsters.createMonster
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.types.MonsterType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.receiveMessageIfInLOSOf

/**
 * Search radius used when placing the new monster.
 */
private val createMonsterPlacementDistance = PixelDistance(96)

/**
 * @return the new [Monster], or null if it couldn't be created
 */
fun createMonsterForReason(area: Area, location: PixelPoint, type: MonsterType, reason: CreateMonsterReason): Monster? {

    // Create monster.

    val newMonster = createMonster(type)

    // Place it around the given location.

    val newMonsterLocation: PixelPoint =
      area.getNearbyPassibleRectangleLocation(location, newMonster.size, type.movementType,
        createMonsterPlacementDistance) ?: return null

    // Depict.

    area.performPowerDischargeEffect(location)

    // Add it.

    area.addEntity(newMonster, newMonsterLocation)

    // Message.

    area.player?.receiveMessageIfInLOSOf(location, reason.message)

    return newMonster
}
