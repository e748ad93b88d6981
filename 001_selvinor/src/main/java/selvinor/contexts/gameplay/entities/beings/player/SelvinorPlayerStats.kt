/*
 * Declares magic and clerical point pools for a player: current and maximum values, spending,
 * single-point recharge and recomputing each maximum.
 */
package selvinor.contexts.gameplay.entities.beings.player

interface SelvinorPlayerStats {
    val maxMagicPoints: Int
    val magicPoints: Int

    fun onMagicPointsUsed(amount: Int)

    fun rechargeMagicPoint()

    fun updateMaxMagicPoints()


    val maxClericalPoints: Int
    val clericalPoints: Int

    fun onClericalPointsUsed(amount: Int)

    fun rechargeClericalPoint()

    fun updateMaxClericalPoints()
}
