/*
 * Builds talker beings: a replaceable hook may supply a game-specific instance, otherwise
 * TalkerBeing1 is used, and onCreated runs before returning.
 */
package solnofen.contexts.gameplay.entities.beings.talkerBeings

import solnofen.contexts.gameplay.entities.beings.talkerBeings.types.TalkerBeingType

var createGameSpecificTalkerBeing: (type: TalkerBeingType) -> TalkerBeing? = { _ -> null }

fun createTalkerBeing(type: TalkerBeingType): TalkerBeing {
    val being = createGameSpecificTalkerBeing(type) ?: TalkerBeing1()

    being.onCreated(type)

    return being
}
