/*
 * Lists being movement modes, each flagged for quietness and door use, and converts them to the
 * pathfinding and being-movement enums by position.
 */
package solnofen.contexts.gameplay.entities.beings

import solnofen.contexts.pathfinding.domain.model.MovementType as PFMovementType
import solnofen.contexts.beingmovement.domain.model.MovementType as BMMovementType

enum class MovementType(val isQuiet: Boolean, val allowsWorkingDoors: Boolean) {
  WALKING(false, true),
  WALKING_NO_HANDS(false, false),
  FLYING(true, true),
  FLYING_NO_HANDS(true, false),
  EARTHING(false, true),
  ETHEREAL(true, false);

  /**
   * Both conversions index by ordinal, so the other enums must declare matching constants in this
   * same order.
   */
  fun toPFMovementType(): PFMovementType = PFMovementType.values()[ordinal]
  fun toBMMovementType(): BMMovementType = BMMovementType.values()[ordinal]
}
