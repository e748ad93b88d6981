package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import solnofen.contexts.gameplay.entities.beings.extensions.location.teleportRandomlyWithinArea
import solnofen.contexts.gameplay.entities.beings.monsters.Monster1

/** A gremlin, which swipes an item from the player and vanishes with it. */
class Gremlin : Monster1() {
    /** Called when this gremlin has swiped an item from the player. */
    fun onItemSwiped() {
        teleportRandomlyWithinArea()
    }
}
