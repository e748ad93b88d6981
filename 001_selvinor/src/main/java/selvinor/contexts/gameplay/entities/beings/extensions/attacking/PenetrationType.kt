/*
 * Ranks penetration levels. Each constructed instance adds itself to the shared types list, and
 * equality and hash use rank alone.
 */
package selvinor.contexts.gameplay.entities.beings.extensions.attacking

class PenetrationType(val rank: Int) {
    init {
        types.add(this)
    }

    override fun equals(other: Any?): Boolean {
        return other is PenetrationType && other.rank == rank
    }

    override fun hashCode(): Int {
        return rank
    }

    companion object {
        val types: ArrayList<PenetrationType> = ArrayList()
    }
}
