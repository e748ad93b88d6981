/*
 * Traits shared by one item kind: stacking, equip slot, hands, weight, curse and noise.
 */
package solnofen.contexts.playeritemsmanagement.domain.model

interface ItemType {
	val name: String
	val isGroupable: Boolean
	val equipLocation: EquipLocation?
	val encumbrance: Float
	val isCursed: Boolean
	val takesTwoHands: Boolean
	val isNoisy: Boolean
}
