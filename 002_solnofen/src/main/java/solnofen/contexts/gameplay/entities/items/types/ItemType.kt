/*
 * Declares the gameplay view of an item type, extending the item-management domain interface with
 * spawning, combat, requirement and lineage data. The create factories build ItemType1 instances
 * that carry these values and add them to lists typed by this interface.
 */
package solnofen.contexts.gameplay.entities.items.types

import solnofen.contexts.gameplay.entities.beings.player.PlayerAttribute
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponType
import solnofen.contexts.gameplay.entities.types.EntityType
import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation

interface ItemType : solnofen.contexts.playeritemsmanagement.domain.model.ItemType {
    val entityType: EntityType
    val weaponType: WeaponType?

    val subType: ItemSubType?

    val attributeModifiers: IntArray
    val unidentifiedName: String?
    val pluralName: String?
    override val encumbrance: Float
    override val isGroupable: Boolean
    val isMustEquip: Boolean
    override val equipLocation: EquipLocation?
    override val takesTwoHands: Boolean
    val parentType: ItemType?
    val chanceOfInChest: Float
    val avoidance: Int
    /**
     * The magical factories set defenseModifier and avoidanceModifier to the base type's values
     * plus the variant's plus.
     */
    val defenseModifier: Int
    val avoidanceModifier: Int
    val plus: Int
    val isMetal: Boolean
    override val isNoisy: Boolean
    val strengthRequired: Int
    override val isCursed: Boolean
    val isMagical: Boolean
    val info: String?
    val price: Int
    val quantityToCreate: Int
    val isIndividuallyIdentified: Boolean
    val isArmor: Boolean
    val isShield: Boolean

    fun isDescendedFromType(other: ItemType): Boolean

    fun getAttributeRequirement(attribute: PlayerAttribute): Int
}
