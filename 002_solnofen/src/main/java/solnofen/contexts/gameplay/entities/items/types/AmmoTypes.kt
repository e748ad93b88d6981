/*
 * Defines the three ammunition types as properties of a singleton. Each is built through
 * createAmmoType when the object is first accessed, which registers it and appends it to ammoTypes
 * in declaration order.
 */
package solnofen.contexts.gameplay.entities.items.types

object AmmoTypes {
    val slingStone = createAmmoType("sling stone", "slingStones", 10, pluralName = null, unidentifiedName = null, encumbrance = 0.3f, chanceOfInChest = 0f, avoidance = 1, price = 0, quantityToCreate = 10)
    val arrow = createAmmoType("arrow", "arrow", 10, pluralName = null, unidentifiedName = null, encumbrance = 0.5f, chanceOfInChest = 0f, avoidance = 15, price = 1, quantityToCreate = 10)
    val quarrel = createAmmoType("quarrel", "quarrel", 10, pluralName = null, unidentifiedName = null, encumbrance = 1f, chanceOfInChest = 0f, avoidance = 12, price = 1, quantityToCreate = 10)
}
