package solnofen

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.gui.frames.TitleFrame
import solnofen.gui.playui.PlayUI
import solnofen.sounds.Sound
import solnofen.util.file.redirectSystemOutToFile

/** Name of the game/engine. */
const val programName = "Selvinor"

/** Program version. */
lateinit var programVersion: String

/**
 * Initialized at startup. Constructs a play UI for the specified player. May be one of various different implementations of play ui.
 */
lateinit var createPlayUI: (player: Player) -> PlayUI

/**
 * Initialized at startup. Title sound.
 */
lateinit var titleSound: Sound

/**
 * Start the game. [args] can be "log", in which case stdout is redirected to log.txt.
 * [titleSound] plays when the title screen is shown.
 */
fun startup(args: Array<String>, titleImageFilename: String, creditsText: String, copyrightText: String) {
    // Use OpenGL pipelines when able.
    System.setProperty("sun.java2d.opengl", "true")
    if (args.isNotEmpty() && args[0] == "log") {
        redirectSystemOutToFile("log.txt")
    }
    val titleFrame = TitleFrame(titleImageFilename, creditsText, copyrightText, ::createGame, ::resumeGame)
    // Must run before any configuration value is read below.
    loadConfigurationFile()
    // Quick start skips the title screen and resumes the saved game.
    val shouldQuickStart = getBooleanConfigurationValue("shouldQuickStart")
    if (shouldQuickStart) {
        Thread {
            // Runs off the startup thread because resumeGame blocks in processTurns until the game
            // ends. The title frame first appears only on load failure or exit.
            resumeGame("./saved games", "game", titleFrame)
        }.start()
    } else {
        titleFrame.isVisible = true
        // titleSound must be assigned before startup is called, or this throws.
        titleSound.play()
    }
}
