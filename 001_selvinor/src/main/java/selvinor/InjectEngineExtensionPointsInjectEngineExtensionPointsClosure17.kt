package selvinor

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import selvinor.contexts.gameplay.entities.beings.extensions.effects.isBeingImmuneToParalysis
import solnofen.contexts.gameplay.entities.beings.Being

internal object InjectEngineExtensionPointsInjectEngineExtensionPointsClosure17
	: FunctionReference(1),
	Function1<Being, Boolean> {
	override fun invoke(p: Being): Boolean = isBeingImmuneToParalysis(p)

	override fun getOwner() = Reflection.getOrCreateKotlinPackage(Class.forName("selvinor.contexts.gameplay.entities.beings.extensions.effects.IsBeingImmuneToParalysisKt"), "selvinor")

	override fun getName() = "isBeingImmuneToParalysis"

	override fun getSignature() = "isBeingImmuneToParalysis(Lsilmarengine/contexts/gameplay/entities/beings/Being;)Z"
}
