/*
 * Wraps createSelvinorTalkerBeing as a (TalkerBeingType) -> TalkerBeing? function object.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.talkerBeings.createSelvinorTalkerBeing
import solnofen.contexts.gameplay.entities.beings.talkerBeings.TalkerBeing
import solnofen.contexts.gameplay.entities.beings.talkerBeings.types.TalkerBeingType

internal object CreateGameSpecificTalkerBeingClosure :
    (TalkerBeingType) -> TalkerBeing? {
    /**
     * The function reference call acts as a direct call, and a null result is returned unchanged
     * to the caller.
     */
    override operator fun invoke(
        talkerBeingType: TalkerBeingType
    ): TalkerBeing? =
        ::createSelvinorTalkerBeing.invoke(
            talkerBeingType
        )
}
