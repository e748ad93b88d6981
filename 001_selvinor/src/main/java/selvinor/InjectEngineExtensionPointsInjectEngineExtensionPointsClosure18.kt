package selvinor

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import selvinor.contexts.gameplay.entities.beings.extensions.reactions.onHitByMonster_PreDamage
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack

internal object InjectEngineExtensionPointsInjectEngineExtensionPointsClosure18
	: FunctionReference(5),
	Function5<Being, Monster, MonsterAttack, Int, Int, Boolean> {
	override fun invoke(p1: Being, p2: Monster, p3: MonsterAttack, p4: Int, p5: Int): Boolean =
		onHitByMonster_PreDamage(p1, p2, p3, p4, p5)

	override fun getOwner() = Reflection.getOrCreateKotlinPackage(Class.forName("selvinor.contexts.gameplay.entities.beings.extensions.reactions.OnHitByMonsterKt"), "selvinor")

	override fun getName() = "onHitByMonster_PreDamage"

	override fun getSignature() = "onHitByMonster_PreDamage(Lsilmarengine/contexts/gameplay/entities/beings/Being;Lsilmarengine/contexts/gameplay/entities/beings/monsters/Monster;Lsilmarengine/contexts/gameplay/entities/beings/monsters/MonsterAttack;II)Z"
}
