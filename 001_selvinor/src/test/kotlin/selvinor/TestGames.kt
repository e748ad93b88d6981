package selvinor

import java.nio.file.Files
import selvinor.contexts.gameplay.game.extensions.registerSelvinorTypes
import solnofen.contexts.gamecreation.domain.model.functions.InputGameNameResult
import solnofen.contexts.gamecreation.domain.model.functions.createGame as createGCGame
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.game.Game
import solnofen.createGameSpecificStartingArea
import solnofen.createGameSpecificStartingGCArea
import solnofen.createPlayer
import solnofen.onNewGameReadyToStart

private val started by lazy {
    injectEngineExtensionPoints()
    registerSelvinorTypes()
}

/** Readies the program's parts as `main` does, once per test run. */
fun startForTests() = started

/**
 * A new game built as "Create a game" builds it (solnofen.createGame), with the dialogs' answers given:
 * a game file in a new temporary folder, the character "Hero" and the randomized attributes. No play window.
 */
fun newTestGame(): Game {
    startForTests()
    val path = Files.createTempDirectory("selvinor").toString() + "/"
    lateinit var area: Area
    val gcGame = createGCGame(
        { InputGameNameResult("game", path) },
        { "Hero" },
        { it },
        {},
        { createGameSpecificStartingGCArea(createGameSpecificStartingArea().also { area = it }) }
    )!!
    val player = createPlayer(gcGame.player)
    player.levelValues.updateLevel()
    player.setHitPointsToMax()
    val game = solnofen.createGame(gcGame, player, area)
    onNewGameReadyToStart(game)
    return game
}
