/*
 * Pairs the visibility outcome with whether the final sample caused the block.
 */
package solnofen.contexts.lineofsightblocking.domain.model.functions

data class CanSeeResult(
    val canSee: Boolean,
    val failedOnLastStep: Boolean
)
