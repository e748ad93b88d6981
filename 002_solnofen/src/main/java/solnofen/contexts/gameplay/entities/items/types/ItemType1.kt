/*
 * Defines an item type as a data class of stats whose equality and hash depend only on its name.
 * register() puts it in the shared itemTypes collection and the itemTypesByName map.
 * createMagicalVersion derives a plus or cursed copy whose parentType points back to this type, so
 * isDescendedFromType can walk from a variant to its base. The inner ItemEntityType links the type
 * to area placement and turns stock instances into item entities.
 */
package solnofen.contexts.gameplay.entities.items.types

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttribute
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributes
import solnofen.contexts.gameplay.entities.items.createGroupableItem
import solnofen.contexts.gameplay.entities.items.createItem
import solnofen.contexts.gameplay.entities.items.createItemEntity
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponType
import solnofen.contexts.gameplay.entities.types.EntityType1
import solnofen.contexts.gameplay.tiles.Tiles
import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation

data class ItemType1(
    override val name: String,
    val imageName: String?,
    val frequency: Int,
    override val unidentifiedName: String? = null,
    override val pluralName: String? = null,
    override val encumbrance: Float = 0f,
    override val isGroupable: Boolean = false,
    override val isMustEquip: Boolean = true,
    override val equipLocation: EquipLocation? = null,
    override val takesTwoHands: Boolean = false,
    override val parentType: ItemType? = null,
    override val chanceOfInChest: Float = 0.0f,
    override val avoidance: Int = 0,
    override val defenseModifier: Int = 0,
    override val avoidanceModifier: Int = 0,
    override val plus: Int = 0,
    override val isMetal: Boolean = false,
    override val isNoisy: Boolean = false,
    override val quantityToCreate: Int = 1,
    override val strengthRequired: Int = 0,
    override val attributeModifiers: IntArray = noAttributeModifiers,
    override val isCursed: Boolean = false,
    override val isMagical: Boolean = false,
    override val info: String? = null,
    override val price: Int = 0,
    override val isIndividuallyIdentified: Boolean = false,
    override val isArmor: Boolean = false,
    override val isShield: Boolean = false,
) : ItemType {

    /**
     * Built once per instance. A copy() from createMagicalVersion gets its own entity type
     * carrying the new name and frequency.
     */
    override val entityType = ItemEntityType(name, imageName, frequency)
    /**
     * These vars are outside the constructor, so copy() does not carry them over and every copy
     * starts with both set to null.
     */
    override var weaponType: WeaponType? = null
    override var subType: ItemSubType? = null

    fun register() {
        itemTypes.add(this)
        // A later type registered under the same name replaces the earlier map entry.
        itemTypesByName[name] = this
    }

    override fun equals(other: Any?): Boolean
    {
        // Only the name is compared, matching hashCode, so a magical copy with a different name is
        // a different type.
        return other === this || other is ItemType1 && other.name == this.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    fun createMagicalVersion(
        plus: Int,
        shouldModifyPrice: Boolean = true
    ): ItemType1 {
        // A cursed base type halves the frequency before rounding.
        val newFrequency = (getFrequencyForValue(this.price) * if (this.isCursed) 0.5f else 1f).roundToInt()
        val newPrice = if (shouldModifyPrice) {
            // The tier depends on the base price, and any price outside 1..1500, including 0,
            // falls to 5,000. For example, price 30 gives 1,000.
            val minimumIncrease = if (this.price in 1..5) {
                250
            } else if (this.price in 6..10) {
                500
            } else if (this.price in 11..20) {
                750
            } else if (this.price in 21..40) {
                1_000
            } else if (this.price in 41..100) {
                2_000
            } else if (this.price in 101..500) {
                3_000
            } else if (this.price in 501..1500) {
                4_000
            } else {
                5_000
            }
            val plusOnePrice = this.price + minimumIncrease
            // Price will be multiplied by 1 + (plus-1)*.5
            val plusCount = abs(plus)
            var total = 0
            // Each plus level adds plusOnePrice scaled by 1, 1.5, 2 and so on. For price 30 and
            // plus 3 this gives 1030 + 1545 + 2060 = 4635. With plus 0 the range is empty and
            // total stays 0.
            for (i in 1..plusCount) {
                total += (plusOnePrice * (1f + (i-1) * 0.5f)).toInt()
            }
            total
        } else this.price

        val absPlus = abs(plus)
        // The adjective depends on magnitude only, so plus -4 is "remarkable" just as +4 is.
        val naming = if (absPlus >= 5) {
            "magnificent"
        } else if (absPlus >= 3) {
            "remarkable"
        } else if (absPlus >= 1) {
            "fine"
        } else null
        val thisNewUnidentifiedName = (naming?.let { "$it " } ?: "") + this.name
        val newName = alterNameForPlus(this.name, plus)
        // A plus of 2 appends " +2" and a plus of -2 appends " -2".
        val newPluralName = "${this.pluralName} ${if (plus >= 0) "+" else ""}$plus"

        return copy(
            name = newName,
            frequency = newFrequency,
            unidentifiedName = thisNewUnidentifiedName,
            pluralName = newPluralName,
            encumbrance = this.encumbrance * (1f-absPlus * 0.1f),
            parentType = this,
            chanceOfInChest = 1.0f - (1.0f - this.chanceOfInChest) / 2.0f.pow(max(0, plus)),
            avoidance = this.avoidance - plus,
            plus = plus,
            strengthRequired = this.strengthRequired - max(0, absPlus),
            isCursed = plus < 0,
            isMagical = true,
            price = newPrice,
            isIndividuallyIdentified = true,
        )
    }

    override fun isDescendedFromType(other: ItemType): Boolean
    {
        var type: ItemType? = this
        while (type != null)
        {
            // The comparison uses equals, so a match is by name at each step up the parent chain.
            if (type == other)
            {
                return true
            }
            type = type.parentType
        }
        return false
    }

    override fun getAttributeRequirement(attribute: PlayerAttribute): Int
    {
        // Strength is the only attribute this type can require.
        return if (attribute == PlayerAttributes.strength) strengthRequired else 0
    }

    companion object {
        const val degradesInfo = "May degrade with each use."
    }

    /**
     * As an inner class it reaches the owning ItemType1 through this@ItemType1.
     */
    inner class ItemEntityType(
        name: String,
        imageName: String?,
        frequency: Int
    ) : EntityType1(name, imageName?.let { "items/$it"}, frequency) {

        init {
            determineSize()
        }

        override fun isPresenceLocationValid(
            area: Area,
            location: PixelPoint
        ): Boolean {
            val tile = area.getTile(location)
            // Items may be placed only on room floor or plain floor tiles.
            return tile == Tiles.roomFloor || tile == Tiles.floor
        }

        override fun isValidForArea(area: Area): Boolean
        {
            return itemTypeValidForArea(this@ItemType1, area)
        }

        override fun createStockInstance(): Entity {
            // Groupable types get a groupable item, and the result is wrapped as an entity either
            // way.
            val item = if (this@ItemType1.isGroupable) {
                createGroupableItem(this@ItemType1)
            } else {
                createItem(this@ItemType1)
            }
            return createItemEntity(item)
        }

    }
}
