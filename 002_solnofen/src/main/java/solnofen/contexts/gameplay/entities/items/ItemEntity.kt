/*
 * A world entity that carries exactly one Item.
 */
package solnofen.contexts.gameplay.entities.items

import solnofen.contexts.gameplay.entities.Entity

interface ItemEntity : Entity {
    val item: Item
}
