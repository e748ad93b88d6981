/*
 * Stores one mutable integer score per attribute, indexed by the attribute's ordinal, so the
 * starting list must follow Attribute order. Any index outside that list's range throws.
 */
package solnofen.contexts.playerattributemodification.domain.model

class AttributeValues(startingValues: List<Int>) {
    private val values = startingValues.toIntArray();

    val immutableValues: List<Int>
        get() = values.toList()

    operator fun get(attribute: Attribute): Int {
        return this[attribute.ordinal];
    }

    operator fun get(index: Int): Int {
        return values[index];
    }

    fun add(attribute: Attribute, amount: Int) {
        add(attribute.ordinal, amount)
    }

    fun add(index: Int, amount: Int) {
        values[index] += amount;
    }
}
