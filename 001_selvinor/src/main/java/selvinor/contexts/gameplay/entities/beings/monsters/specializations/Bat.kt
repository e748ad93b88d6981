/*
 * Gives each bat a maximum hit point count from randomInt(1, 3) when it is constructed.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.util.math.randomInt

class Bat : Monster1() {
    init {
        maxHitPoints = randomInt(1, 3)
    }
}
