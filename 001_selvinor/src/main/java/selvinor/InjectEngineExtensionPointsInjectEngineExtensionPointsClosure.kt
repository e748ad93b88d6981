package selvinor

import kotlin.jvm.internal.FunctionReference
import selvinor.contexts.gameplay.game.SelvinorGame1
import solnofen.contexts.gamecreation.domain.model.Game
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.entities.beings.player.Player

internal object InjectEngineExtensionPointsInjectEngineExtensionPointsClosure
	: FunctionReference(3),
	Function3<Game, Player, Area, SelvinorGame1> {
	override fun invoke(game: Game, player: Player, area: Area): SelvinorGame1 = SelvinorGame1(game, player, area)

	override fun getOwner() = SelvinorGame1::class

	override fun getName() = "<init>"

	override fun getSignature() = "<init>(Lsilmarengine/contexts/gamecreation/domain/model/Game;Lsilmarengine/contexts/gameplay/entities/beings/player/Player;Lsilmarengine/contexts/gameplay/areas/Area;)V"
}
