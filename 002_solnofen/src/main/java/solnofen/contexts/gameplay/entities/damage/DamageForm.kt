package solnofen.contexts.gameplay.entities.damage

class DamageForm(

    /**
     * If true, this damage form affects inventory items.
     */
    val affectsItems: Boolean,

    /**
     * If true, this damage form is subject to the limiting action of the target's
     * toughExterior property.
     */
    val isLessenedByToughExterior: Boolean,
) {

    val index: Int

    init {
        // Each form takes the next index, so equality and hashing depend on creation order only.
        // Two forms with the same flags are still unequal.
        index = maxIndex++
    }


    //
    // Public methods
    //

    override fun equals(other: Any?): Boolean =
        other is DamageForm && other.index == index

    override fun hashCode(): Int = index


    //
    // Companion
    //

    companion object {
        /**
         * Shared by all instances and never reset.
         */
        private var maxIndex = 0
    }
}
