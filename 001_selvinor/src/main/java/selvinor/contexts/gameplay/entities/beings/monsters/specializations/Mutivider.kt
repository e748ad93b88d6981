package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.creation.split

/** A mutivider, which eats the rations it steals and divides. */
class Mutivider : Monster1() {
    /** Called when this mutivider has stolen a ration from the player. */
    fun onRationTheftWorked() {
        split()
    }
}
