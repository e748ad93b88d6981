/*
 * Each supply of magic points to the ring draws a random number from 1 to 15 and degrades the ring
 * when the draw is at or below the amount supplied, so larger amounts make degrading likelier.
 */
package selvinor.contexts.gameplay.entities.items.specializations

import selvinor.contexts.gameplay.entities.items.types.SelvinorMagicItemTypes
import solnofen.contexts.gameplay.entities.items.Item1
import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.util.math.randomInt

class RingOfPowerStorage (condition: ItemCondition): Item1(SelvinorMagicItemTypes.ringOfPowerStorage.itemType, condition) {

    fun onSuppliedMagicPoints(amount: Int) {
        if (randomInt(1, 15) <= amount)
            degrade()
    }

}
