package selvinor

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.computeSelvinorDamageModifier
import solnofen.contexts.gameplay.entities.beings.player.Player

internal object InjectEngineExtensionPointsInjectEngineExtensionPointsClosure14
	: FunctionReference(2),
	Function2<Player, Boolean, Int> {
	override fun invoke(p1: Player, p2: Boolean): Int = computeSelvinorDamageModifier(p1, p2)

	override fun getOwner() = Reflection.getOrCreateKotlinPackage(Class.forName("selvinor.contexts.gameplay.entities.beings.player.extensions.stats.ComputeDamageModifierKt"), "selvinor")

	override fun getName() = "computeSelvinorDamageModifier"

	override fun getSignature() = "computeSelvinorDamageModifier(Lsilmarengine/contexts/gameplay/entities/beings/player/Player;Z)I"
}
