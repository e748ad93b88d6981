package selvinor

import selvinor.contexts.gameplay.entities.beings.talkerBeings.createSelvinorTalkerBeing
import solnofen.contexts.gameplay.entities.beings.talkerBeings.TalkerBeing
import solnofen.contexts.gameplay.entities.beings.talkerBeings.types.TalkerBeingType

internal object InjectEngineExtensionPointsInjectEngineExtensionPointsClosure20 :
    (TalkerBeingType) -> TalkerBeing? {
    override operator fun invoke(
        talkerBeingType: TalkerBeingType
    ): TalkerBeing? =
        ::createSelvinorTalkerBeing.invoke(
            talkerBeingType
        )
}
