/*
 * An area counts as open and connected only when its level is not randomly generated.
 */
package selvinor.contexts.gameplay.areas.extensions.levels

import selvinor.contexts.gameplay.areas.SelvinorArea

import solnofen.contexts.gameplay.areas.Area

fun isOpenAndConnected(area: Area): Boolean =
	(area as SelvinorArea).level!!.isRandomlyGenerated.not()
