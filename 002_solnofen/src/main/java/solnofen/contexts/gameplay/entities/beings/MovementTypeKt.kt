/*
 * Converts pathfinding and being-movement types back to the gameplay enum by ordinal, so all three
 * enums must keep identical constant order.
 */
package solnofen.contexts.gameplay.entities.beings

import solnofen.contexts.pathfinding.domain.model.MovementType as PFMovementType
import solnofen.contexts.beingmovement.domain.model.MovementType as BMMovementType

fun PFMovementType.toMovementType(): MovementType {
    return MovementType.values()[ordinal]
}

fun BMMovementType.toMovementType(): MovementType {
    return MovementType.values()[ordinal]

}
