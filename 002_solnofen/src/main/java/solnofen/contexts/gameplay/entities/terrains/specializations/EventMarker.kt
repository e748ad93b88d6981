package solnofen.contexts.gameplay.entities.terrains.specializations

import java.io.Serializable

import solnofen.contexts.gameplay.entities.terrains.Terrain1

/**
 * An unseen marker, placed by an area's map, where an event occurs once it is triggered.
 */
open class EventMarker : Terrain1() {

    /** Something that occurs at a marker. */
    interface Event : Serializable {
        fun occur(marker: EventMarker)
    }

    /** The event that occurs when this marker is triggered, if any. */
    var event: Event? = null

    /** Makes this marker's event occur, once: the marker is then gone. */
    fun onTriggered() {
        event?.occur(this)
        area.removeEntity(this)
    }
}
