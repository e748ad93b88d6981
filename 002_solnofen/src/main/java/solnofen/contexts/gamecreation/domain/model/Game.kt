package solnofen.contexts.gamecreation.domain.model

/**
 * Reading player or startingArea before createGame assigns them throws.
 */
class Game(val name: String, val path: String)
{
    // Always set later
    lateinit var player: Player

    // Always set later
    lateinit var startingArea: Area
}
