/*
 * Minimum animation delay used by AttackType when none is given.
 */
package solnofen.contexts.gameplay.entities.beings.extensions.attacking

const val defaultAttackTypeMinAnimationDelay = 15
