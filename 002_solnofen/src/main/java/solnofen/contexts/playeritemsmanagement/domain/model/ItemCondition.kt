/*
 * Pairs an item condition's display name with the colour it is shown in.
 */
package solnofen.contexts.playeritemsmanagement.domain.model

import java.awt.Color

interface ItemCondition {
	val displayName: String
	val color: Color
}
