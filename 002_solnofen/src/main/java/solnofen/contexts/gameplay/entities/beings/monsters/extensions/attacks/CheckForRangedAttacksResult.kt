/*
 * Concrete ranged-check result that implements the movement context's interface of the same name.
 */
package solnofen.contexts.gameplay.entities.beings.monsters.extensions.attacks

class CheckForRangedAttacksResult(
    override val madeAttack: Boolean,
    override val couldMakeAttack: Boolean
) : solnofen.contexts.beingmovement.domain.model.CheckForRangedAttacksResult
