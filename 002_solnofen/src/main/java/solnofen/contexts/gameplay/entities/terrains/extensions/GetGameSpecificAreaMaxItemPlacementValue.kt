package solnofen.contexts.gameplay.entities.terrains.extensions

import solnofen.contexts.gameplay.areas.Area

/**
 * Supplies the greatest price of an item that may be placed in the given area, as in a chest.
 */
var getGameSpecificAreaMaxItemPlacementValue: (Area) -> Int = { Int.MAX_VALUE }
