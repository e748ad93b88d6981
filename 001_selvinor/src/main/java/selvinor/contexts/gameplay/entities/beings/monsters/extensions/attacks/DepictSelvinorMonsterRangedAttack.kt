package selvinor.contexts.gameplay.entities.beings.monsters.extensions.attacks

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack

/**
 * Depicts a monster's ranged [attack] in a Selvinor way, if it needs one; returns false when the engine
 * should depict it, which it does for every Selvinor attack through the attack's type.
 */
@Suppress("UNUSED_PARAMETER")
fun depictSelvinorMonsterRangedAttack(area: Area, from: PixelPoint, to: PixelPoint, attack: MonsterAttack): Boolean =
    false
