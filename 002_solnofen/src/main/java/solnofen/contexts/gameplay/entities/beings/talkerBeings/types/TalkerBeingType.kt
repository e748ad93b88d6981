/*
 * Describes an entity type for beings that have movement points and a greeting.
 */
package solnofen.contexts.gameplay.entities.beings.talkerBeings.types

import solnofen.contexts.gameplay.entities.types.EntityType

interface TalkerBeingType : EntityType {

    val movementPoints: Int

    /** Initial greeting.  */
    val greeting: String
}
