package selvinor

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import selvinor.contexts.gameplay.entities.items.createSelvinorItem
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.types.ItemType

internal object InjectEngineExtensionPointsInjectEngineExtensionPointsClosure11
	: FunctionReference(2),
	Function2<ItemType, ItemCondition, Item?> {
	override fun invoke(p1: ItemType, p2: ItemCondition): Item? = createSelvinorItem(p1, p2)

	override fun getOwner() = Reflection.getOrCreateKotlinPackage(Class.forName("selvinor.contexts.gameplay.entities.items.CreateSelvinorItemKt"), "selvinor")

	override fun getName() = "createSelvinorItem"

	override fun getSignature() = "createSelvinorItem(Lsilmarengine/contexts/gameplay/entities/items/types/ItemType;Lsilmarengine/contexts/gameplay/entities/items/ItemCondition;)Lsilmarengine/contexts/gameplay/entities/items/Item;"
}
