package selvinor.contexts.gameplay.areas.extensions.levels

import selvinor.contexts.gameplay.areas.SelvinorArea

import solnofen.contexts.gameplay.areas.Area

val Area.isOpenAndConnected: Boolean
	get() = (this as SelvinorArea).level!!.isRandomlyGenerated.not()
