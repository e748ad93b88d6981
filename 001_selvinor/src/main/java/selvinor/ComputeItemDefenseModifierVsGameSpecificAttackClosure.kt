package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.computeItemDefenseModifierVsAttack
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackType
import solnofen.contexts.gameplay.entities.items.types.ItemType

/**
 * The function to compute a defense modifier against an attack type
 * provided by an item of a particular item type, if any.
 *
 * @see selvinor.contexts.gameplay.entities.beings.player.extensions.stats.computeItemDefenseModifierVsAttack
 */
internal object ComputeItemDefenseModifierVsGameSpecificAttackClosure : (ItemType, AttackType) -> Int? {

    // Invoke the function.

    override fun invoke(itemType: ItemType, attackType: AttackType): Int? {
        // A null result is passed back unchanged, meaning the item type gives no modifier here,
        // which callers can tell apart from zero.
        return computeItemDefenseModifierVsAttack(itemType, attackType)
    }
}
