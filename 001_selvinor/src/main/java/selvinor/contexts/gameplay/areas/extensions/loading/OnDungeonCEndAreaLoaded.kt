/*
 * Configures a loaded area by sorting its summoner terrains and giving the first four a fixed
 * monster type, two counts, a shared StartCriterion and a shared EventMarkersActivator. The fourth
 * instead targets the throne's location and gets no activator. Every EventMarker then receives the
 * same DoorAppearsEvent instance. The area needs at least four summoners and one throne terrain,
 * or the indexing or first() throws; any summoners beyond four are left unchanged.
 */
package selvinor.contexts.gameplay.areas.extensions.loading

import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.gameplay.entities.terrains.specializations.EventMarker
import solnofen.contexts.gameplay.entities.terrains.specializations.Summoner
import solnofen.contexts.gameplay.entities.terrains.types.TerrainTypes

fun Area.onDungeonCEndAreaLoaded() {
    // summoners are assigned in order from the bottom of the area to the top
    val summoners = terrains.filterIsInstance<Summoner>().sortedByDescending { it.location.y }
    val eventMarkersActivator = EventMarkersActivator()
    val startCriterion = StartCriterion()
    // The index is bumped after each read, so the blocks below take sorted positions 0 to 3 in
    // order.
    var index = 0
    summoners[index++].let {
        it.setSummoningParameters(SelvinorMonsterTypes.stalkin, null, 3, 2, startCriterion, eventMarkersActivator)
    }
    summoners[index++].let {
        it.setSummoningParameters(SelvinorMonsterTypes.warpDemon, null, 3, 1, startCriterion, eventMarkersActivator)
    }
    summoners[index++].let {
        it.setSummoningParameters(SelvinorMonsterTypes.vampire, null, 3, 3, startCriterion, eventMarkersActivator)
    }
    summoners[index++].let {
        val throne: Terrain = terrains.first { throne -> throne.isOfType(TerrainTypes.throne) }
        it.setSummoningParameters(SelvinorMonsterTypes.livingDeadWizard, throne.location, 1, 1, startCriterion, null)
    }
    val disarmEvent = DoorAppearsEvent()
    val eventMarkers = terrains.filterIsInstance<EventMarker>()
    eventMarkers.forEach { it.event = disarmEvent }
}
