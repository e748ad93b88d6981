/*
 * Stores a player's base and computed attribute scores in two arrays indexed by
 * PlayerAttribute.index. Changing a base value calls player.updateAttributes. Storing a computed
 * value through onAttributeComputed calls player.onAttributeChange for that attribute, so each
 * write reaches the player extensions. Both arrays are sized by the number of registered
 * attributes at the time this object is built.
 */
package solnofen.contexts.gameplay.entities.beings.player

import java.io.Serializable
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.onAttributeChange
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.updateAttributes

class PlayerAttributeValues1 (val player: Player, startingValues: List<Int>): PlayerAttributeValues, Serializable {
    private val baseAttributes = BaseAttributes()
    private val attributes = Attributes()

    init {
        // Reporting is off here, so construction triggers no recomputation. A list longer than the
        // attribute count throws on the out-of-range index.
        startingValues.forEachIndexed { index, value -> baseAttributes.set(index, value, shouldReport = false) }
    }

    override fun getBaseAttribute(attribute: PlayerAttribute) = baseAttributes.get(attribute.index)

    override fun addToBaseAttribute(attribute: PlayerAttribute, amount: Int) {
        // Adds to the stored base value, and because set reports by default, this asks the player
        // to recompute.
        baseAttributes.set(attribute.index, getBaseAttribute(attribute) + amount)
    }

    override val immutableValues: List<Int>
        get() = attributes.getAll()

    override fun getAttribute(attribute: PlayerAttribute) = attributes.get(attribute.index)

    override fun onAttributeComputed(attribute: PlayerAttribute, value: Int) {
        attributes.set(attribute.index, value)
    }

    override val strength: Int
        get() = attributes.get(PlayerAttributes.strength.index)

    override val intelligence: Int
        get() = attributes.get(PlayerAttributes.intelligence.index)

    override val judgement: Int
        get() = attributes.get(PlayerAttributes.judgement.index)

    override val agility: Int
        get() = attributes.get(PlayerAttributes.agility.index)

    override val endurance: Int
        get() = attributes.get(PlayerAttributes.endurance.index)

// Internal
    inner class BaseAttributes: Serializable {
        // every base attribute starts at 11
        private val values = Array(PlayerAttribute.attributes.size) { 11 }

        fun get(index: Int) = values[index]

        fun set(index: Int, value: Int, shouldReport: Boolean = true) {
            values[index] = value
            if (shouldReport)
                player.updateAttributes()
        }
    }

    inner class Attributes: Serializable {
        /**
         * Computed values read 0 until onAttributeComputed stores them.
         */
        private val values = Array(PlayerAttribute.attributes.size) { 0 }

        fun getAll() = values.toList()

        fun get(index: Int) = values[index]

        fun set(index: Int, value: Int, shouldReport: Boolean = true) {
            values[index] = value
            if (shouldReport)
                player.onAttributeChange(PlayerAttribute.getAttribute(index))
        }
    }
}
