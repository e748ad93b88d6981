/*
 * Defines the game-area contract, which combines listener reporting with the area views used by
 * lighting, line-of-sight blocking, pathfinding and being movement, so one implementation serves
 * all of them. It exposes tiles, entity lists by kind, light sources, a motif and door sounds.
 * Each overload pair has one method that does the work and one that converts its location and
 * forwards. The pixel setTile converts to a tile location, and the tile addEntity converts to a
 * pixel location.
 */
package solnofen.contexts.gameplay.areas

import java.awt.Dimension

import solnofen.contexts.arealighting.domain.model.LightSource
import solnofen.contexts.gameplay.areas.adjacency.AdjacencyGraph
import solnofen.contexts.gameplay.areas.effects.VisualEffect
import solnofen.contexts.gameplay.areas.extensions.geometry.asPixelLocation
import solnofen.contexts.gameplay.areas.extensions.geometry.asTileLocation
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.talkerBeings.TalkerBeing
import solnofen.contexts.gameplay.entities.items.ItemEntity
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.gameplay.entities.terrains.traps.Trap
import solnofen.contexts.gameplay.tiles.Tile
import solnofen.events.ReporterMixin
import solnofen.sounds.Sound
import solnofen.contexts.arealighting.domain.model.Area as LightingArea
import solnofen.contexts.lineofsightblocking.domain.model.Area as LosBlockingArea
import solnofen.contexts.pathfinding.domain.model.Area as PathfindingArea
import solnofen.contexts.beingmovement.domain.model.Area as BeingMovementArea

interface Area :
        ReporterMixin<AreaListener>,
        LightingArea,
        LosBlockingArea,
        PathfindingArea,
        BeingMovementArea {

    override val size: Dimension

    fun onSizeDetermined(size: Dimension)

    val beings: List<Being>

    val monsters: List<Monster>

    val items: List<ItemEntity>

    val terrains: List<Terrain>

    val traps: List<Trap>

    val talkerBeings: List<TalkerBeing>

    /**
     * Nullable, so callers must handle an area that has no player, and the same holds for
     * adjacencyGraph.
     */
    val player: Player?

    val visualEffects: List<VisualEffect>

    override val lightSources: List<LightSource>

    val motif: AreaMotif

    val adjacencyGraph: AdjacencyGraph?

    override val isSelfLit: Boolean

    fun getTile(location: TilePoint): Tile

    fun getTile(location: PixelPoint): Tile

    fun setTile(location: TilePoint, tile: Tile)

    /**
     * Converts through asTileLocation, so implementers only write the TilePoint version; getTile
     * has no such default and needs both overloads implemented.
     */
    fun setTile(location: PixelPoint, tile: Tile) =
            setTile(location.asTileLocation(), tile)

    /**
     * Its default of true also covers the TilePoint overload, which forwards the flag unchanged.
     */
    fun addEntity(
            entity: Entity,
            location: PixelPoint,
            shouldNotify: Boolean = true)

    /**
     * Forwards to the PixelPoint overload, so entity placement is implemented in that one place.
     */
    fun addEntity(
            entity: Entity,
            location: TilePoint,
            shouldNotify: Boolean = true
    ) = addEntity(entity, location.asPixelLocation(), shouldNotify)

    fun removeEntity(entity: Entity)

    override fun considerLightSourceFirst(lightSource: LightSource)

    val openDoorSound: Sound

    val closeDoorSound: Sound
}
