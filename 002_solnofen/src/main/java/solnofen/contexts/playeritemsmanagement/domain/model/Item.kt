/*
 * One held item: its type, display data, mutable stack quantity, weight, condition and
 * identification.
 */
package solnofen.contexts.playeritemsmanagement.domain.model

import java.awt.Image

interface Item {

	val type: ItemType
	val name: String
	val image: Image
	var quantity: Int
	val encumbrance: Float
	val condition: ItemCondition
	val isIdentified: Boolean
	val info: String?
	val attributeRequirementsInfo: String

}
