package solnofen.contexts.gameplay.entities.items.types

/**
 * Groupable item types.
 */
object GroupableItemTypes {

    /**
     * A null plural gives "rations".
     */
    val ration = createGroupableItemType("ration", "ration", 10, pluralName = null, unidentifiedName = null, encumbrance = 1f, chanceOfInChest = 0f, avoidance = 15, price = 1, quantityToCreate = 10)
    /**
     * This is special because we define it to be 0.05 encumbrance
     * per piece.
     */
    val gold = createGroupableItemType("gold", "gold", 10, pluralName = "gold", unidentifiedName = null, encumbrance = 0.05f, chanceOfInChest = 0.5f, quantityToCreate = 0, price = 1, avoidance = 10)
}
