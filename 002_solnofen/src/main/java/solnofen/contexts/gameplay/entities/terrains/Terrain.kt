package solnofen.contexts.gameplay.entities.terrains

import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.terrains.types.TerrainType

/**
 * Contract for map terrain that also serves as terrain for the being-movement model: the type is
 * set through onCreated, and hooks react to beings arriving or staying, player interaction and
 * destruction, and report passability by movement type and harm to monsters.
 */
interface Terrain : Entity, solnofen.contexts.beingmovement.domain.model.Terrain {
    val type: TerrainType
    fun isOfType(type: TerrainType) = (type == this.type)
    fun onCreated(type: TerrainType)
    fun onBeingArrival(being: Being): Boolean
    fun onBeingHere(being: Being)
    fun isPassible(movementType: MovementType): Boolean
    fun onInteractionWithPlayer(player: Player): Boolean
    fun onDestroyed(avoidanceFailedBy: Int)
    fun isHarmfulTo(monster: Monster): Boolean
}
