package selvinor

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import selvinor.contexts.gameplay.game.extensions.onNewSelvinorGameReadyToStart
import solnofen.contexts.gameplay.game.Game

internal object InjectEngineExtensionPointsInjectEngineExtensionPointsClosure2
	: FunctionReference(1),
	Function1<Game, Unit> {
	override fun invoke(p: Game) = onNewSelvinorGameReadyToStart(p)

	override fun getOwner() = Reflection.getOrCreateKotlinPackage(Class.forName("selvinor.contexts.gameplay.game.extensions.OnNewSelvinorGameReadyToStartKt"), "selvinor")

	override fun getName() = "onNewSelvinorGameReadyToStart"

	override fun getSignature() = "onNewSelvinorGameReadyToStart(Lsilmarengine/contexts/gameplay/game/Game;)V"
}
