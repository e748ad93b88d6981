/*
 * A serializable record of which disease afflicted the player, null until assigned, and on which
 * turn.
 */
package solnofen.contexts.gameplay.entities.beings.player

import java.io.Serializable

class DiseaseAffliction : Serializable {
    var disease: Disease? = null
    var turnAfflicted = 0
}
