/*
 * Marks a monster's death with a poof effect at the given point in the area.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.extensions.harm

import selvinor.contexts.gameplay.areas.extensions.effects.performPoofEffect
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.monsters.Monster

fun Monster.indicateSelvinorDeath(
    area: Area,
    location: PixelPoint
) {
    // The monster's own size sets how large the poof is.
    area.performPoofEffect(location, size)
}
