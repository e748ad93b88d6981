/*
 * Extends AttackType with a penetration type and passes the other arguments to the base class.
 * Unless overridden, the delay is 15, the light radius is 0 and the penetration is normal.
 */
package selvinor.contexts.gameplay.entities.beings.extensions.attacking

import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackType
import solnofen.sounds.Sound

class SelvinorAttackType(
    imageName: String,
    sound: Sound,
    minAnimationDelay: Int = 15,
    lightTileRadius: Int = 0,
    val penetrationType: PenetrationType = PenetrationTypes.normal
) : AttackType(imageName, sound, minAnimationDelay, lightTileRadius)
