package selvinor

import javax.swing.JFrame
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import selvinor.gui.frames.playframe.onNearbyTerrainClicked
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.terrains.Terrain

internal object InjectEngineExtensionPointsInjectEngineExtensionPointsClosure10
	: FunctionReference(3),
	Function3<Terrain, Player, JFrame, Boolean> {
	override fun invoke(p1: Terrain, p2: Player, p3: JFrame): Boolean = onNearbyTerrainClicked(p1, p2, p3)

	override fun getOwner() = Reflection.getOrCreateKotlinPackage(Class.forName("selvinor.gui.frames.playframe.OnNearbyTerrainClickedKt"), "selvinor")

	override fun getName() = "onNearbyTerrainClicked"

	override fun getSignature() = "onNearbyTerrainClicked(Lsilmarengine/contexts/gameplay/entities/terrains/Terrain;Lsilmarengine/contexts/gameplay/entities/beings/player/Player;Ljavax/swing/JFrame;)Z"
}
