/*
 * Holds the result of a line check, with passibility and harm as separate flags.
 */
package solnofen.contexts.beingmovement.domain.model

interface IsLinePassibleResult {
    val passible: Boolean
    val harmful: Boolean
}
