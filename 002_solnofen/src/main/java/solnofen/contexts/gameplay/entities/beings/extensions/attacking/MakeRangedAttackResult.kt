/*
 * Mutable outcome filled by makeRangedAttack; beingImpacted stays null when a tile or the range
 * limit stops the shot.
 */
package solnofen.contexts.gameplay.entities.beings.extensions.attacking

import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.Being

class MakeRangedAttackResult() {
    var hit: Boolean = false
    var beingImpacted: Being? = null
    var impactLocation: PixelPoint? = null
    var hitBy: Int = 0
}
