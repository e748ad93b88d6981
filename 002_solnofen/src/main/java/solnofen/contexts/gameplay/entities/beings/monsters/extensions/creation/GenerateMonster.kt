package solnofen.contexts.gameplay.entities.beings.monsters.extensions.creation

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.monsters.types.MonsterType
import solnofen.contexts.gameplay.game.Game

/**
 * @return true if this turn was a generation turn, false if it wasn't.
 */
fun generateMonster(area: Area, location: PixelPoint, generateType: MonsterType, interval: Int): Boolean {

    // Only generate a monster every [interval] turns.

    if (Game.currentGame!!.turn % interval == 0) {

        // Create monster.

        createMonsterForReason(area, location, generateType, CreateMonsterReasons.generation)

        // True on every interval turn, even when no room was found. Example: interval 5 generates
        // on turns 0, 5, 10. An interval of 0 throws.
        return true
    }

    return false
}
