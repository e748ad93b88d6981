package selvinor

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import selvinor.contexts.gameplay.entities.terrains.createSelvinorTerrain
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.gameplay.entities.terrains.types.TerrainType

internal object InjectEngineExtensionPointsInjectEngineExtensionPointsClosure15
	: FunctionReference(1),
	Function1<TerrainType, Terrain?> {
	override fun invoke(p: TerrainType): Terrain? = createSelvinorTerrain(p)

	override fun getOwner() = Reflection.getOrCreateKotlinPackage(Class.forName("selvinor.contexts.gameplay.entities.terrains.CreateSelvinorTerrainKt"), "selvinor")

	override fun getName() = "createSelvinorTerrain"

	override fun getSignature() = "createSelvinorTerrain(Lsilmarengine/contexts/gameplay/entities/terrains/types/TerrainType;)Lsilmarengine/contexts/gameplay/entities/terrains/Terrain;"
}
