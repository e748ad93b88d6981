/*
 * Extends Area so each area exposes the AreaLevel it belongs to.
 */
package selvinor.contexts.gameplay.areas

import solnofen.contexts.gameplay.areas.Area

interface SelvinorArea : Area {
    val level: AreaLevel
}
