package selvinor

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import selvinor.contexts.gameplay.entities.beings.extensions.reactions.onHitByMonster_PostDamage
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack

internal object InjectEngineExtensionPointsInjectEngineExtensionPointsClosure19
	: FunctionReference(5),
	Function5<Being, Monster, MonsterAttack, Int, Int, Unit> {
	override fun invoke(p1: Being, p2: Monster, p3: MonsterAttack, p4: Int, p5: Int): Unit =
		onHitByMonster_PostDamage(p1, p2, p3, p4, p5)

	override fun getOwner() = Reflection.getOrCreateKotlinPackage(Class.forName("selvinor.contexts.gameplay.entities.beings.extensions.reactions.OnHitByMonsterKt"), "selvinor")

	override fun getName() = "onHitByMonster_PostDamage"

	override fun getSignature() = "onHitByMonster_PostDamage(Lsilmarengine/contexts/gameplay/entities/beings/Being;Lsilmarengine/contexts/gameplay/entities/beings/monsters/Monster;Lsilmarengine/contexts/gameplay/entities/beings/monsters/MonsterAttack;II)V"
}
