/*
 * Returns the item placement value cap set by the area's level; the cast and the !! throw if the
 * area is not a SelvinorArea or has no level.
 */
package selvinor.contexts.gameplay.areas.extensions.generation

import selvinor.contexts.gameplay.areas.SelvinorArea

import solnofen.contexts.gameplay.areas.Area

fun getAreaMaxItemPlacementValue(area: Area): Int =
	(area as SelvinorArea).level!!.maxItemPlacementValue
