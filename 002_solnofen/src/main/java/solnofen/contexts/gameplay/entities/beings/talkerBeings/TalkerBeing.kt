/*
 * Declares a being that can also talk, carrying a type that createTalkerBeing passes to onCreated
 * right after building it.
 */
package solnofen.contexts.gameplay.entities.beings.talkerBeings

import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.talkerBeings.types.TalkerBeingType
import solnofen.contexts.gameplay.entities.talkers.Talker

interface TalkerBeing : Talker, Being {
    val type: TalkerBeingType

    fun onCreated(type: TalkerBeingType)
}
