package selvinor

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import selvinor.contexts.gameplay.entities.items.weapons.createSelvinorWeapon
import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.weapons.Weapon
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponType

internal object InjectEngineExtensionPointsInjectEngineExtensionPointsClosure12
	: FunctionReference(2),
	Function2<WeaponType, ItemCondition, Weapon?> {
	override fun invoke(p1: WeaponType, p2: ItemCondition): Weapon? = createSelvinorWeapon(p1, p2)

	override fun getOwner() = Reflection.getOrCreateKotlinPackage(Class.forName("selvinor.contexts.gameplay.entities.items.weapons.CreateSelvinorWeaponKt"), "selvinor")

	override fun getName() = "createSelvinorWeapon"

	override fun getSignature() = "createSelvinorWeapon(Lsilmarengine/contexts/gameplay/entities/items/weapons/types/WeaponType;Lsilmarengine/contexts/gameplay/entities/items/ItemCondition;)Lsilmarengine/contexts/gameplay/entities/items/weapons/Weapon;"
}
