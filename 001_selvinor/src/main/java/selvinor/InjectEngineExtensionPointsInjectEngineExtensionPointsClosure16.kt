package selvinor

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import selvinor.contexts.gameplay.entities.beings.extensions.effects.isBeingImmuneToConfusion
import solnofen.contexts.gameplay.entities.beings.Being

internal object InjectEngineExtensionPointsInjectEngineExtensionPointsClosure16
	: FunctionReference(1),
	Function1<Being, Boolean> {
	override fun invoke(p: Being): Boolean = isBeingImmuneToConfusion(p)

	override fun getOwner() = Reflection.getOrCreateKotlinPackage(Class.forName("selvinor.contexts.gameplay.entities.beings.extensions.effects.IsBeingImmuneToConfusionKt"), "selvinor")

	override fun getName() = "isBeingImmuneToConfusion"

	override fun getSignature() = "isBeingImmuneToConfusion(Lsilmarengine/contexts/gameplay/entities/beings/Being;)Z"
}
