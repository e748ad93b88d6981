/*
 * Declares an empty singleton object with no members.
 */
package solnofen.contexts.gameplay.entities.beings.talkerBeings.types

object TalkerBeingTypes
