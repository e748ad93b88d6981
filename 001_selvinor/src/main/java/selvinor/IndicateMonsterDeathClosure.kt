/*
 * Wraps indicateSelvinorDeath as a (Monster, Area, PixelPoint) -> Unit function object.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.monsters.extensions.harm.indicateSelvinorDeath
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.monsters.Monster

internal object IndicateMonsterDeathClosure :
    (Monster, Area, PixelPoint) -> Unit {
    override operator fun invoke(
        monster: Monster,
        area: Area,
        pixelPoint: PixelPoint,
    ) {
        // The monster is the receiver, and the area and pixel point are passed on unchanged.
        monster.indicateSelvinorDeath(area, pixelPoint)
    }
}
