package solnofen.contexts.gamecreation.domain.model.functions

import solnofen.contexts.gamecreation.domain.model.Area
import solnofen.contexts.gamecreation.domain.model.Game
import solnofen.contexts.gamecreation.domain.model.Player
import solnofen.contexts.gamecreation.domain.model.PlayerAttributeValues

// Shown to the player while the game is created
lateinit var storyText: String


/**
 * Returns null when no game name or path was given.
 */
fun createGame(
    // A null name or path cancels the game creation.
    inputGameName: () -> InputGameNameResult,

    // Returns the text entered by the user
    inputPlayerName: () -> String,

    // Returns the player's attribute values, given randomized ones.
    selectPlayerAttributeValues: (PlayerAttributeValues) -> PlayerAttributeValues,

    showStory: (String) -> Unit,

    // Creates and returns the Starting Area
    createStartingArea: () -> Area): Game?
{
    val inputGameNameResult = inputGameName()

    // This returns before any other callback runs. The check also smart-casts name and path to
    // String for Game.
    if((inputGameNameResult.name == null) || inputGameNameResult.path == null)
        return null

    val game = Game(inputGameNameResult.name, inputGameNameResult.path)

    val playerName = inputPlayerName()

    val player = Player(playerName)

    game.player = player

    player.attributeValues = selectPlayerAttributeValues(
        PlayerAttributeValues.randomize())

    // storyText must be assigned before this point, or reading it throws.
    showStory(storyText)

    val startingArea = createStartingArea()

    game.startingArea = startingArea

    // After this line every lateinit field of Game and Player is set. Reading location earlier
    // throws.
    player.location = startingArea.findStart()

    return game
}
