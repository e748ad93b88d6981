package solnofen

import java.awt.FileDialog
import java.io.File
import javax.swing.JFrame

import solnofen.contexts.gamecreation.domain.model.Area as GCArea
import solnofen.contexts.gamecreation.domain.model.Game as GCGame
import solnofen.contexts.gamecreation.domain.model.Player as GCPlayer
import solnofen.contexts.gamecreation.domain.model.PlayerAttributeValues
import solnofen.contexts.gamecreation.domain.model.functions.InputGameNameResult
import solnofen.contexts.gamecreation.domain.model.functions.createGame as createGCGame
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.Attribute
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.appendAttributeInfo
import solnofen.contexts.gameplay.game.Game
import solnofen.contexts.playerattributemodification.domain.model.AttributeValues
import solnofen.contexts.playerattributemodification.ui.AttributesDialog
import solnofen.gui.dialogs.InputStringDialog
import solnofen.gui.dialogs.MessageDialog
import solnofen.gui.dialogs.StoryDialog

/** Initialized at startup. Creates the game-specific game from the created game, its player and its starting area. */
lateinit var createGame: (fromGame: GCGame, player: Player, startingArea: Area) -> Game

/** Initialized at startup. Creates the game-specific player from the created player. */
lateinit var createPlayer: (fromPlayer: GCPlayer) -> Player

/** Initialized at startup. Puts the player into the new game's starting area. */
lateinit var onNewGameReadyToStart: (game: Game) -> Unit

/** Initialized at startup. Creates the area in which a new game starts. */
lateinit var createGameSpecificStartingArea: () -> Area

/** Initialized at startup. Gives the game-creation view of the starting area, which finds the player's start. */
lateinit var createGameSpecificStartingGCArea: (area: Area) -> GCArea

/** Directory offered for saving a new game. */
private const val savedGamesPath = "./saved games"

/**
 * Create a new game: asks for its file name, the character's name and attributes, tells the story, creates the
 * starting area, then plays the game until it ends and shows [parentFrame] again.
 */
fun createGame(parentFrame: JFrame) {
    var startingArea: Area? = null
    val dialog = MessageDialog(parentFrame, "Creating game...", false)
    dialog.isModal = false
    val game: Game
    try {
        val gcGame = createGCGame(
            inputGameName = {
                File(savedGamesPath).mkdirs()
                val fileDialog = FileDialog(parentFrame, "Name your game file", FileDialog.SAVE)
                fileDialog.directory = File(savedGamesPath).absolutePath
                fileDialog.file = "game"
                fileDialog.isVisible = true
                InputGameNameResult(fileDialog.file, fileDialog.directory)
            },
            inputPlayerName = {
                var name: String? = null
                while (name.isNullOrBlank()) {
                    name = InputStringDialog.show(parentFrame, "Enter your character's name:")
                }
                name
            },
            selectPlayerAttributeValues = { randomized ->
                val values = AttributeValues(randomized.values)
                AttributesDialog(values, parentFrame) { attribute, value, text ->
                    appendAttributeInfo(Attribute.values()[attribute.ordinal], value, text)
                }.isVisible = true
                PlayerAttributeValues(values.immutableValues)
            },
            showStory = { text -> StoryDialog(parentFrame, text, "Begin").isVisible = true },
            createStartingArea = {
                dialog.isVisible = true
                val area = createGameSpecificStartingArea()
                startingArea = area
                createGameSpecificStartingGCArea(area)
            }
        ) ?: return
        game = createGameWithPlayer(gcGame, startingArea!!)
        val player = game.player
        dialog.isVisible = false
        createPlayUI(player)
        player.reportToListeners { it.onAreaLoading() }
        onNewGameReadyToStart(game)
    } catch (e: Exception) {
        e.printStackTrace()
        dialog.isVisible = false
        MessageDialog.show(parentFrame, "Error creating game.")
        return
    }
    parentFrame.isVisible = false
    // Runs the game until it returns, then shows the title frame again.
    game.processTurns()
    parentFrame.isVisible = true
}

/** Creates the game-specific game from [gcGame] and [startingArea], with its player at their level and full hit points. */
fun createGameWithPlayer(gcGame: GCGame, startingArea: Area): Game {
    val player = createPlayer(gcGame.player)
    player.levelValues.updateLevel()
    player.setHitPointsToMax()
    return createGame(gcGame, player, startingArea)
}
