/*
 * Describes one game level. Each instance appends itself to a shared list when built, so its index
 * is its creation order, and every derived value below scales with that index.
 */
package selvinor.contexts.gameplay.areas

import kotlin.math.max

class AreaLevel(val motif: SelvinorAreaMotif,
                val areaFileName: String? = null,
                val intro: String? = null)
{
    // levels are numbered in the order they are created
    val index = levels.size

    val isSelfLit get() = equals(AreaLevels.topside) || motif.isTech

    /**
     * Index 0 gives 50 and index 3 gives 200.
     */
    val averageGoldItemQuantity get() = 50 * (index + 1)

    /**
     * max keeps indexes 0 and 1 both at 1000.
     */
    val maxItemPlacementValue get() = 1000 * max(index, 1)

    val fireballTrapStrength get() = 4 + (index / 6)

    /**
     * Integer division: index 5 gives 5 and index 6 gives 6.
     */
    val gasserTrapStrength get() = 4 + (index / 3)

    val lightningBoltTrapStrength get() = 4 + (index / 6)

    val isRandomlyGenerated get() = areaFileName == null

    init {
        levels.add(this)
    }

    override fun equals(other: Any?) = other is AreaLevel && other.index == index

    override fun hashCode() = index

    companion object {
        private val levels = ArrayList<AreaLevel>()

        fun getLevel(index: Int) = if (index in levels.indices) levels[index] else null
    }
}
