package solnofen.contexts.gameplay.entities.items

import java.awt.Color

import solnofen.util.math.randomInt

/**
 * The condition an item is in, from worst to best; an item is worth [valueFraction] of its price.
 */
enum class ItemCondition(
    override val displayName: String,
    override val color: Color,
    val valueFraction: Float
) : solnofen.contexts.playeritemsmanagement.domain.model.ItemCondition {
    DESTROYED("destroyed", Color.black, 0f),
    POOR("poor", Color(160, 0, 0), .25f),
    FAIR("fair", Color(128, 128, 0), .5f),
    GOOD("good", Color(0, 0, 160), .75f),
    EXCELLENT("excellent", Color(0, 128, 0), 1f);

    /** Whether this condition is worse than [other]. */
    fun isWorseThan(other: ItemCondition): Boolean = this < other

    /** The fraction of a group of items lost when its condition falls from [old] to this one. */
    fun getQuantityFractionalDifference(old: ItemCondition): Float =
        (old.valueFraction - valueFraction) / old.valueFraction

    companion object {
        /** A random condition, other than destroyed. */
        fun getRandom(): ItemCondition = entries[randomInt(1, entries.size - 1)]
    }
}
