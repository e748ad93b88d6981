/*
 * Carries the passible and harmful flags of a line check, both false by default.
 */
package solnofen.contexts.gameplay.areas.extensions.passibility

data class IsLinePassibleResult(override var passible:Boolean = false,
                                override var harmful:Boolean = false)
  :solnofen.contexts.beingmovement.domain.model.IsLinePassibleResult
