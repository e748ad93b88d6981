@file:JvmName("TalkerBeingTypesKt")

package solnofen.contexts.gameplay.entities.beings.talkerBeings.types

/**
 * A master list of the talker being types that have been defined. Instances add themselves
 * to this collection when they are constructed.
 */
val talkerBeingTypes = mutableListOf<TalkerBeingType>()

/**
 * Lookup by type name, filled by TalkerBeingType1 construction; the last registration wins.
 */
val nameToTalkerBeingTypeMap = HashMap<String, TalkerBeingType>()
