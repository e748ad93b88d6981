package selvinor

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import selvinor.contexts.gameplay.entities.items.weapons.canWeaponTypeHit
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponType

internal object InjectEngineExtensionPointsInjectEngineExtensionPointsClosure13
	: FunctionReference(2),
	Function2<WeaponType, Int, Boolean> {
	override fun invoke(p1: WeaponType, p2: Int): Boolean = canWeaponTypeHit(p1, p2)

	override fun getOwner() = Reflection.getOrCreateKotlinPackage(Class.forName("selvinor.contexts.gameplay.entities.items.weapons.CanWeaponTypeHitKt"), "selvinor")

	override fun getName() = "canWeaponTypeHit"

	override fun getSignature() = "canWeaponTypeHit(Lsilmarengine/contexts/gameplay/entities/items/weapons/types/WeaponType;I)Z"
}
