package solnofen.gui.views.areaview

/** Determines if night vision is in use. */
@Suppress("MemberVisibilityCanBePrivate")
var isNightVisionInUse: (AreaViewInternals) -> Boolean = { false }
