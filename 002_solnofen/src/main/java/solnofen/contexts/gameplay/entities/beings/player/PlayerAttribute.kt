/*
 * Each PlayerAttribute registers itself in a shared companion list when it is built and keeps its
 * position in that list as its index. Lookups by index, or at random, read that list.
 */
package solnofen.contexts.gameplay.entities.beings.player

import java.io.Serializable

class PlayerAttribute (val name: String): Serializable {
    companion object {
        var attributes = ArrayList<PlayerAttribute>()

        // the attributes register themselves here when PlayerAttributes is first touched
        init { PlayerAttributes }

        val randomAttribute: PlayerAttribute get() = attributes.random()
        fun getAttribute(index: Int) = attributes[index]
    }

    val index: Int

    init {
        attributes.add(this)
        // Equality and hashCode use only this index and never the name.
        index = attributes.size - 1
    }

    override fun equals(other: Any?) = other is PlayerAttribute && other.index == index

    override fun hashCode() = index
}
