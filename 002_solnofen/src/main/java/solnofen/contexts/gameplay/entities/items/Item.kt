/*
 * Extends the player-items-management item with gameplay state: the entity wrapping the item, the
 * player holding it, and the degrade, destroy, repair and identify operations.
 */
package solnofen.contexts.gameplay.entities.items

import java.awt.Image

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.items.types.ItemType
import solnofen.contexts.playeritemsmanagement.domain.model.Item as PlayerItemsManagementItem

interface Item : PlayerItemsManagementItem {
    override val type: ItemType
    override val image: Image
    val entity: ItemEntity?
    fun onWrappedByEntity(entity: ItemEntity)
    override val condition: ItemCondition
    override var quantity: Int
    override val isIdentified: Boolean
    val holder: Player?
    fun onHeldBy(holder: Player)
    fun onDropped()
    override val encumbrance: Float
    override val name: String
    val isDestroyed: Boolean
    override val info: String?

    fun isOfType(type: ItemType): Boolean
    fun degrade(alertHolder: Boolean = true)
    fun destroy(alertHolder: Boolean = true)
    fun onRepaired()
    fun identify()
    /**
     * Items a player can use implement this alongside Item; onUsed receives the using player.
     */
    interface Usable {
        fun onUsed(user: Player)
    }
}
