package solnofen.contexts.gamecreation.domain.model

/**
 * createGame assigns attributeValues first and location last, once the starting area exists.
 */
class Player(val name: String)
{
    // Always set later
    lateinit var attributeValues: PlayerAttributeValues

    // Always set later
    lateinit var location: PixelPoint
}
