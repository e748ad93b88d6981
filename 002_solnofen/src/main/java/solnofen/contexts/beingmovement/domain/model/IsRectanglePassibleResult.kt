/*
 * Holds the result of a rectangle check, with passibility and harm as separate flags.
 */
package solnofen.contexts.beingmovement.domain.model

interface IsRectanglePassibleResult {
    val passible: Boolean
    val harmful: Boolean
}
