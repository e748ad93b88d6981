package selvinor.contexts.gameplay.areas.extensions.generation

import selvinor.contexts.gameplay.areas.SelvinorArea

import solnofen.contexts.gameplay.areas.Area

val Area.areaMaxItemPlacementValue: Int
	get() = (this as SelvinorArea).level!!.maxItemPlacementValue
