package solnofen.contexts.gamecreation.domain.model

/**
 * createGame places the player at the point this returns.
 */
interface Area
{
    /**
     * @return The XY coordinate of this area's starting point, in pixels.
     */
    fun findStart(): PixelPoint
}
