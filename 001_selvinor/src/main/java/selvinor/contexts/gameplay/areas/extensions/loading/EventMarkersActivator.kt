/*
 * Once a summoner finishes, this listener triggers every event marker terrain that lies in line of
 * sight of the summoner's location. Implementing Serializable lets instances be serialized along
 * with whatever references them.
 */
package selvinor.contexts.gameplay.areas.extensions.loading

import java.io.Serializable

import solnofen.contexts.gameplay.areas.extensions.entities.getEntitiesInLOS
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.gameplay.entities.terrains.specializations.EventMarker
import solnofen.contexts.gameplay.entities.terrains.specializations.Summoner
import solnofen.contexts.gameplay.entities.terrains.types.TerrainTypes

class EventMarkersActivator : Summoner.DoneListener, Serializable {

    override fun onDone(summoner: Terrain) {
        summoner.area.apply {
            getEntitiesInLOS(summoner.location, terrains).forEach {
                (it as Terrain).apply {
                    if (isOfType(TerrainTypes.eventMarker))
                        (this as EventMarker).onTriggered()
                }
            }
        }
    }
}
