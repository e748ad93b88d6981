/*
 * Buys items at twice the normal offering, e.g. 30 becomes 60. After each purchase it plays a
 * teleport effect at its own location, then removes both itself and that effect entity from its
 * area.
 */
package selvinor.contexts.gameplay.entities.beings.talkerBeings.specializations

import solnofen.contexts.gameplay.areas.extensions.effects.performTeleportEffect
import solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations.Buyer
import solnofen.contexts.gameplay.entities.items.Item

/** Will buy items at a premium, and then vanish. */
class AlienBuyer : Buyer() {
    override val leavesAfterPurchase get() = true
    override fun getAdjustedItemOffering(item: Item, normalOffering: Int) = normalOffering * 2

    override fun onItemBought() {
        val thisArea = area
        val teleportEffect = thisArea.performTeleportEffect(location, true, true)

        thisArea.removeEntity(this)
        // The !! throws if performTeleportEffect returned no entity.
        thisArea.removeEntity(teleportEffect!!)
    }
}
