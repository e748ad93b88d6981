package selvinor

import java.awt.Component
import java.awt.Container
import java.nio.file.Files
import javax.swing.SwingUtilities
import selvinor.contexts.gameplay.game.extensions.registerSelvinorTypes
import solnofen.contexts.gamecreation.domain.model.functions.InputGameNameResult
import solnofen.contexts.gamecreation.domain.model.functions.createGame as createGCGame
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.game.Game
import solnofen.createGameSpecificStartingArea
import solnofen.createGameSpecificStartingGCArea
import solnofen.createGameWithPlayer
import solnofen.createPlayUI
import solnofen.gui.playui.PlayUI
import solnofen.onNewGameReadyToStart

/**
 * lazy makes the injection and registration run once per JVM, however many tests call
 * startForTests.
 */
private val started by lazy {
    injectEngineExtensionPoints()
    registerSelvinorTypes()
}

/** Readies the program's parts as `main` does, once per test run. */
fun startForTests() = started

/**
 * A new game built by "Create a game"'s own steps (solnofen.createGameWithPlayer), with the dialogs' answers given:
 * a game file in a new temporary folder, the character "Hero" and the randomized attributes. No play window.
 */
fun newTestGame(): Game {
    startForTests()
    // A fresh temporary folder per game keeps the saved files of different tests apart.
    val path = Files.createTempDirectory("selvinor").toString() + "/"
    // Set by the area callback during createGCGame, and read only after it returns.
    lateinit var area: Area
    val gcGame = createGCGame(
        { InputGameNameResult("game", path) },
        { "Hero" },
        { it },
        {},
        { createGameSpecificStartingGCArea(createGameSpecificStartingArea().also { area = it }) }
    )!!
    val game = createGameWithPlayer(gcGame, area)
    onNewGameReadyToStart(game)
    return game
}

/** A new game's play window, made by createPlayUI as "Create a game" makes it, shown with the player arrived. */
fun newTestPlayWindow(): PlayUI {
    val player = newTestGame().player
    val ui = createPlayUI(player)
    player.reportToListeners { it.onAreaLoading() }
    player.reportToListeners { it.onArrivedInArea() }
    // An empty task waits until the events already queued on the Swing thread are handled.
    SwingUtilities.invokeAndWait {}
    return ui
}

/** [c] and every component inside it. */
fun allComponents(c: Component): List<Component> =
    listOf(c) + ((c as? Container)?.components?.flatMap { allComponents(it) } ?: emptyList())
