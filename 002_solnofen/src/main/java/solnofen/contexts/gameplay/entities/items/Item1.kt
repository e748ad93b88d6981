/*
 * An item held by the player or lying in an area, with its type, condition, quantity and
 * identification, and hooks that react to each change. Its type is not serialized directly:
 * writeObject stores the type's name, and readObject looks the type up again by that name and
 * reloads the transient image. Condition and quantity changes go through setters that fire the
 * condition and quantity extensions. degrade, destroy and onRepaired alert the holder before
 * setting the new condition.
 */
package solnofen.contexts.gameplay.entities.items

import java.awt.Image
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

import solnofen.getImage
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.items.extensions.getAttributeRequirementsInfoExt
import solnofen.contexts.gameplay.entities.items.extensions.onIdentified
import solnofen.contexts.gameplay.entities.items.extensions.condition.alertHolderOfConditionChange
import solnofen.contexts.gameplay.entities.items.extensions.condition.onConditionChange
import solnofen.contexts.gameplay.entities.items.extensions.quantity.onQuantityChange
import solnofen.contexts.gameplay.entities.items.types.ItemSubType
import solnofen.contexts.gameplay.entities.items.types.ItemType
import solnofen.contexts.gameplay.entities.items.types.getItemType
import solnofen.contexts.gameplay.game.Game

open class Item1(type: ItemType, condition: ItemCondition) : Item, Cloneable, Serializable {

    /**
     * Transient, and rebuilt from typeName on reading. typeName is set only while the item is
     * being written.
     */
    @Transient
    var mutableType: ItemType = type
        protected set
    protected lateinit var typeName: String

    override var entity: ItemEntity? = null
    /**
     * The setter is private, so only degrade, destroy and onRepaired change the condition, each
     * passing the old and new values to onConditionChange.
     */
    override final var condition: ItemCondition = condition
        private set(value) {
            val old = field
            field = value
            this.onConditionChange(old, value)
        }

    override var quantity: Int = 1
        set(value) {
            field = value
            onQuantityChange(value)
        }

    /**
     * The stored flag matters only for individually identified types. Other types that have an
     * unidentified name count as known once the current game has identified their type.
     */
    final override var isIdentified = false
        get() =
            when {
                field || type.isGroupable || type.unidentifiedName == null -> true
                type.isIndividuallyIdentified -> false
                else -> Game.currentGame!!.isItemTypeIdentified(type)
            }
        private set(value) {
            field = value
            if (value) this.onIdentified()
        }

    override var holder: Player? = null
    @Transient override var image: Image = type.entityType.imagePath!!.getImage()

    override val type: ItemType get() = mutableType

    override fun onWrappedByEntity(entity: ItemEntity) {
        this.entity = entity
    }

    override fun identify() {
        isIdentified = true
    }

    override fun onHeldBy(holder: Player) {
        this.holder = holder
    }

    override fun onDropped() {
        this.holder = null
    }

    /**
     * Weight per unit times quantity: a type weighing 0.5 with quantity 4 gives 2.0.
     */
    override val encumbrance get() = type.encumbrance * quantity.toFloat()

    /**
     * An identified stack of 3 uses the plural name. An unidentified item uses the unidentified
     * name whatever its quantity.
     */
    override val name get() =
         when {
            quantity > 1 && isIdentified -> type.pluralName!!
            !isIdentified -> type.unidentifiedName!!
            else -> this@Item1.type.name
        }

    override val isDestroyed: Boolean get() = condition == ItemCondition.DESTROYED

    override val info: String? get() {
        if (!this.isIdentified) {
            return "Not yet identified."
        }

        var result = type.info

        // Joins the subtype's and the weapon type's extra info with an HTML line break, skipping
        // any that are null.
        fun appendInfo(subType: ItemSubType?) {
            val info = subType?.extraInfo
            if (info != null) {
                result = if (result == null) info else result + "<br>" + info
            }
        }

        appendInfo(type.subType)
        appendInfo(type.weaponType as ItemSubType?)

        return result
    }

    private fun writeObject(s: ObjectOutputStream) {
        typeName = type.name
        s.defaultWriteObject()
    }

    private fun readObject(s: ObjectInputStream) {
        s.defaultReadObject()
        mutableType = getItemType(typeName)!!
        image = type.entityType.imagePath!!.getImage()
    }

    override fun degrade(alertHolder: Boolean) {
        // One step down in the enum order, so GOOD becomes FAIR.
        val newCondition = ItemCondition.values()[condition.ordinal - 1]
        if (alertHolder) alertHolderOfConditionChange(newCondition)
        condition = newCondition
    }

    override fun destroy(alertHolder: Boolean) {
        val newCondition = ItemCondition.DESTROYED
        if (alertHolder) alertHolderOfConditionChange(newCondition)
        condition = newCondition
    }

    override fun isOfType(type: ItemType) = type == this.type

    override fun onRepaired() {
        val newCondition = ItemCondition.EXCELLENT
        alertHolderOfConditionChange(newCondition)
        condition = newCondition
    }

    override val attributeRequirementsInfo: String get() = getAttributeRequirementsInfoExt()

    /**
     * Made public; Object.clone gives a shallow copy.
     */
    public override fun clone(): Any = super.clone()

}
