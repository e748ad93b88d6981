/*
 * Adds a terrain that acts as an ItemFixer but does nothing when talked to. It mends only
 * identified tech items and charges normal price.
 */
package selvinor.contexts.gameplay.entities.terrains.specializations

import selvinor.contexts.gameplay.entities.items.types.isTech

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.talkers.ItemFixer
import solnofen.contexts.gameplay.entities.terrains.Terrain1

/** A machine that repairs tech items, which no smith will touch. */
class RepairMachine : Terrain1(), ItemFixer {
    override val greeting: String
        get() = "This machine hums, and then speaks: \"Insert damaged technology for repair.\""

    override fun onTalkedTo() {}

    override fun onGreetingHeardByPlayer(player: Player) {}

    /**
     * A null subType gives null, which fails the `== true` check. Unidentified items are refused
     * as well.
     */
    override fun getCanFixItem(item: Item): Boolean =
        item.isIdentified && item.type.subType?.isTech == true

    /**
     * Returns the normal price unchanged, so this fixer adds no markup and no discount.
     */
    override fun getAdjustedItemPrice(item: Item, normalPrice: Int): Int = normalPrice
}
