/*
 * Lets any ranged attacker, being or not, adjust its to-hit roll per target.
 */
package solnofen.contexts.gameplay.entities.beings.extensions.attacking

import solnofen.contexts.gameplay.entities.beings.Being

interface RangedAttacker {
  fun getRangedToHitModifier(target: Being): Int
}
