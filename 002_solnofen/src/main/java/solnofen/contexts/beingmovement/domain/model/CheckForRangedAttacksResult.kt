/*
 * Reports whether a ranged attack was made and whether one was possible.
 */
package solnofen.contexts.beingmovement.domain.model

interface CheckForRangedAttacksResult {
    val madeAttack: Boolean
    val couldMakeAttack: Boolean
}
