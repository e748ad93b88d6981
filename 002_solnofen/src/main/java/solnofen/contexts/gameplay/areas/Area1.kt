/*
 * Holds an area's tile grid and its entities, sorted into one list per kind, and tells listeners
 * when either changes. A subclass calls loadOrGenerate, which either loads a map file or generates
 * a dungeon, and then calls onLoaded. Other parts of the game reach the area through their own
 * point, size, entity and movement-type classes. The bottom half of the class serves those views
 * by casting each argument to the gameplay class and calling the gameplay extension functions.
 * After deserialization, listeners start empty and the motif is found again by its name.
 */
package solnofen.contexts.gameplay.areas

import java.awt.Dimension
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

import solnofen.contexts.adjacencygraphcreation.adapters.DungeonListener
import solnofen.contexts.arealighting.domain.model.LightSource
import solnofen.contexts.areafileloading.domain.model.functions.loadArea
import solnofen.contexts.dungeongeneration.domain.model.functions.generateDungeon
import solnofen.contexts.gameplay.areas.adjacency.AdjacencyGraph
import solnofen.contexts.gameplay.areas.effects.VisualEffect
import solnofen.contexts.gameplay.areas.extensions.entities.getFirstEntityAt
import solnofen.contexts.gameplay.areas.extensions.entities.moveEntityExt
import solnofen.contexts.gameplay.areas.extensions.generation.stock
import solnofen.contexts.gameplay.areas.extensions.generation.subsumeDungeon
import solnofen.contexts.gameplay.areas.extensions.loading.subsumeArea
import solnofen.contexts.gameplay.areas.extensions.passibility.getNearbyPassibleQuarterTileLocation as getNearbyPassibleQuarterTileLocationExt
import solnofen.contexts.gameplay.areas.extensions.passibility.isLinePassible as isLinePassibleExt
import solnofen.contexts.gameplay.areas.extensions.passibility.isRectanglePassible as isRectanglePassibleExt
import solnofen.contexts.gameplay.areas.extensions.pathfinding.findPassiblePath as findPassiblePathExt
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.extensions.visibility.canSeeExt
import solnofen.contexts.gameplay.areas.geometry.PixelDimensions
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.talkerBeings.TalkerBeing
import solnofen.contexts.gameplay.entities.beings.toMovementType
import solnofen.contexts.gameplay.entities.extensions.proximity.getEntitiesInRectangle
import solnofen.contexts.gameplay.entities.items.ItemEntity
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.gameplay.entities.terrains.traps.Trap
import solnofen.contexts.gameplay.tiles.Tile
import solnofen.contexts.gameplay.tiles.Tiles
import solnofen.sounds.Sound
import solnofen.sounds.Sounds
import solnofen.contexts.adjacencygraphcreation.domain.model.AdjacencyGraph as CreationAdjacencyGraph
import solnofen.contexts.arealighting.domain.model.PixelPoint as LightingPixelPoint
import solnofen.contexts.arealighting.domain.model.Tile as LightingTile
import solnofen.contexts.beingmovement.domain.model.Being as BMBeing
import solnofen.contexts.beingmovement.domain.model.Entity as BMEntity
import solnofen.contexts.beingmovement.domain.model.FindPassiblePathResult as BMFindPassiblePathResult
import solnofen.contexts.beingmovement.domain.model.IsLinePassibleResult as BMIsLinePassibleResult
import solnofen.contexts.beingmovement.domain.model.IsRectanglePassibleResult as BMIsRectanglePassibleResult
import solnofen.contexts.beingmovement.domain.model.MovementType as BMMovementType
import solnofen.contexts.beingmovement.domain.model.PixelDimensions as BMPixelDimensions
import solnofen.contexts.beingmovement.domain.model.PixelPoint as BMPixelPoint
import solnofen.contexts.beingmovement.domain.model.Terrain as BMTerrain
import solnofen.contexts.beingmovement.domain.model.Tile as BMTile
import solnofen.contexts.beingmovement.domain.model.TileDistance as BMTileDistance
import solnofen.contexts.lineofsightblocking.domain.model.Being as LosBlockingBeing
import solnofen.contexts.lineofsightblocking.domain.model.PixelPoint as LosBlockingPixelPoint
import solnofen.contexts.lineofsightblocking.domain.model.Tile as LosBlockingTile
import solnofen.contexts.pathfinding.domain.model.Entity as PFEntity
import solnofen.contexts.pathfinding.domain.model.IsRectanglePassibleResult as PFIsRectanglePassibleResult
import solnofen.contexts.pathfinding.domain.model.MovementType as PFMovementType
import solnofen.contexts.pathfinding.domain.model.PixelDimensions as PFPixelDimensions
import solnofen.contexts.pathfinding.domain.model.PixelPoint as PFPixelPoint

/**
 * An area of the game: its tiles, and the entities in it.  It is either loaded from a map
 * file, or randomly generated (see [loadOrGenerate]).
 */
abstract class Area1 : Area, Serializable {

    /**
     * Until onSizeDetermined runs, the size is 0×0, so every getTile call returns the
     * out-of-bounds tile.
     */
    final override var size = Dimension(0, 0)
        private set

    // indexed [x][y]
    private var tiles: Array<Array<Tile>> = emptyArray()

    // the lists are read by the GUI while the game changes them, so they're copied on change
    private val mutableBeings = CopyOnWriteArrayList<Being>()
    /**
     * An entity is added to each list whose type it matches, so one entity can sit in several
     * lists at once.
     */
    private val mutableMonsters = CopyOnWriteArrayList<Monster>()
    private val mutableItems = CopyOnWriteArrayList<ItemEntity>()
    private val mutableTerrains = CopyOnWriteArrayList<Terrain>()
    private val mutableTraps = CopyOnWriteArrayList<Trap>()
    private val mutableTalkerBeings = CopyOnWriteArrayList<TalkerBeing>()
    private val mutableVisualEffects = CopyOnWriteArrayList<VisualEffect>()
    /**
     * Besides being copied on change, this list is also locked. considerLightSourceFirst removes
     * an entry and re-inserts it, and an add or remove must not run between those two steps.
     */
    private val mutableLightSources = CopyOnWriteArrayList<LightSource>()

    /**
     * These getters hand out the live lists typed as read-only, so callers see later changes.
     * Iterating a CopyOnWriteArrayList walks a snapshot and never throws when the list changes
     * meanwhile.
     */
    override val beings: List<Being> get() = mutableBeings
    override val monsters: List<Monster> get() = mutableMonsters
    override val items: List<ItemEntity> get() = mutableItems
    override val terrains: List<Terrain> get() = mutableTerrains
    override val traps: List<Trap> get() = mutableTraps
    override val talkerBeings: List<TalkerBeing> get() = mutableTalkerBeings
    override val visualEffects: List<VisualEffect> get() = mutableVisualEffects
    override val lightSources: List<LightSource> get() = mutableLightSources

    /**
     * Set when a Player is added and cleared only when that same instance is removed. A second
     * Player added later replaces the reference.
     */
    final override var player: Player? = null
        private set

    /**
     * loadOrGenerate sets this only when it generates a dungeon. The setter is protected, so
     * subclasses may also set it.
     */
    override var adjacencyGraph: AdjacencyGraph? = null
        protected set

    /**
     * Java serialization skips this field. readObject puts a fresh empty set here, so listeners
     * have to register again after a saved game is read.
     */
    @Transient
    override var listeners = HashSet<AreaListener>()

    // The motif holds images, so only its name is saved; it is looked up again when first needed.
    @Transient
    private var cachedMotif: AreaMotif? = null
    /**
     * This name is what gets saved, while cachedMotif is transient and comes back null.
     */
    private var motifName: String? = null

    /**
     * The first read after a load looks the motif up by its name and caches it. The read throws a
     * NullPointerException if no motif was ever set, or if getMotif returns null for the name.
     */
    override var motif: AreaMotif
        get() = cachedMotif ?: AreaMotif.getMotif(motifName!!)!!.also { cachedMotif = it }
        /**
         * Both fields are set together, so the saved name always matches the cached motif.
         */
        protected set(value) {
            cachedMotif = value
            motifName = value.name
        }

    override val isSelfLit: Boolean
        get() = false

    override val openDoorSound: Sound
        get() = Sounds.doorOpens

    override val closeDoorSound: Sound
        get() = Sounds.doorCloses

    /**
     * Loads this area from the map file of the given name or, if none is given,
     * generates it as a dungeon, which is then stocked with entities.
     */
    protected fun loadOrGenerate(fileName: String?) {
        // With a file name, the map file's content is loaded and then copied into this area by
        // subsumeArea.
        if (fileName != null) {
            subsumeArea(loadArea(fileName, Area1LoadOrGenerateAreaClosure))
        } else {
            // The DungeonListener fills the creation graph while the dungeon is generated. Its
            // spaces are copied into the gameplay AdjacencyGraph only after generateDungeon has
            // returned.
            val creationGraph = CreationAdjacencyGraph()
            val dungeon = generateDungeon(DungeonListener(creationGraph))
            subsumeDungeon(dungeon)
            adjacencyGraph = AdjacencyGraph(creationGraph.immutableSpaces)
            // Stocking comes after subsumeDungeon, so entities are placed on tiles that already
            // exist.
            stock()
        }
        // Runs on both branches, once tiles and entities are in place.
        onLoaded()
    }

    /** Called once this area has been loaded or generated. */
    protected open fun onLoaded() {}

    /** The tile found beyond the edges of this area. */
    open fun getOutOfBoundsTile(): Tile = Tiles.outOfBounds

    /** The sound to issue when the given entity is added to this area, if any. */
    protected open fun getEntityAddedSound(entity: Entity): Sound? = null

    /**
     * The Dimension is copied, so later changes to the caller's object don't resize this area. The
     * whole grid is rebuilt as walls, which discards any earlier tiles; setTile must therefore
     * follow this call. For example, a 40×30 size gives tiles[40][30], all walls.
     */
    override fun onSizeDetermined(size: Dimension) {
        this.size = Dimension(size)
        tiles = Array(size.width) { Array(size.height) { Tiles.wall } }
    }

    override fun getTile(location: TilePoint): Tile = getTile(location.x, location.y)

    /**
     * Tiles are 32 pixels square, so pixel (70, 40) gives tile (70/32, 40/32) = (2, 1). Without
     * the sign check, pixel (-5, 10) would truncate to tile (0, 0) instead of lying out of bounds.
     */
    override fun getTile(location: PixelPoint): Tile {
        // checked before dividing, as division rounds small negative values to zero
        if (location.x < 0 || location.y < 0) return getOutOfBoundsTile()
        return getTile(location.x / 32, location.y / 32)
    }

    /**
     * Any coordinate outside 0 until width, or 0 until height, gives the out-of-bounds tile rather
     * than indexing the array.
     */
    private fun getTile(x: Int, y: Int): Tile =
        if (x < 0 || y < 0 || x >= size.width || y >= size.height) getOutOfBoundsTile() else tiles[x][y]

    /**
     * Unlike getTile, this indexes the array directly, so a location outside the grid throws
     * ArrayIndexOutOfBoundsException. Listeners are told only after the tile has been stored.
     */
    override fun setTile(location: TilePoint, tile: Tile) {
        tiles[location.x][location.y] = tile
        reportToListeners(Area1TileMatrixSetTileClosure(location, tile))
    }

    /**
     * With shouldNotify false, the entity is placed and listed, but no listener report or sound
     * follows.
     */
    override fun addEntity(entity: Entity, location: PixelPoint, shouldNotify: Boolean) {
        // Adding an entity that is already listed does nothing, not even a second placement or
        // notification.
        if (contains(entity)) return

        // The entity gets its area and location before it is listed, so the listeners notified
        // below see it fully placed.
        entity.placeInArea(this, location)

        if (entity is Being) mutableBeings.add(entity)
        if (entity is Monster) mutableMonsters.add(entity)
        if (entity is TalkerBeing) mutableTalkerBeings.add(entity)
        if (entity is Player) player = entity
        if (entity is ItemEntity) mutableItems.add(entity)
        if (entity is Terrain) mutableTerrains.add(entity)
        if (entity is Trap) mutableTraps.add(entity)
        if (entity is VisualEffect) mutableVisualEffects.add(entity)
        if (entity is LightSource) synchronized(mutableLightSources) { mutableLightSources.add(entity) }

        if (shouldNotify) {
            reportToListeners(Area1AddEntityClosure(entity))
            getEntityAddedSound(entity)?.let { onSoundIssued(it, location) }
        }
    }

    /**
     * The entity is removed from every list without checking its type. Removing an absent element
     * from a CopyOnWriteArrayList just returns false.
     */
    override fun removeEntity(entity: Entity) {
        if (!contains(entity)) return

        mutableBeings.remove(entity)
        mutableMonsters.remove(entity)
        mutableTalkerBeings.remove(entity)
        // Compared by identity, so only the exact tracked Player instance clears the reference.
        if (entity === player) player = null
        mutableItems.remove(entity)
        mutableTerrains.remove(entity)
        mutableTraps.remove(entity)
        mutableVisualEffects.remove(entity)
        if (entity is LightSource) synchronized(mutableLightSources) { mutableLightSources.remove(entity) }

        // Unlike addEntity, a removal always notifies listeners, but it issues no sound.
        reportToListeners(Area1RemoveEntityClosure(entity))
    }

    /**
     * Checks the single list that matches the entity's kind; entities of other kinds count as
     * absent.
     */
    private fun contains(entity: Entity) = when (entity) {
        is Being -> entity in mutableBeings
        is ItemEntity -> entity in mutableItems
        is Terrain -> entity in mutableTerrains
        is VisualEffect -> entity in mutableVisualEffects
        else -> false
    }

    /**
     * Moves an already listed light source to the front, so anything iterating lightSources
     * reaches it first. A source that isn't listed is left out, not added.
     */
    override fun considerLightSourceFirst(lightSource: LightSource) {
        synchronized(mutableLightSources) {
            if (mutableLightSources.remove(lightSource)) mutableLightSources.add(0, lightSource)
        }
    }

    //
    // The contexts' views of this area, served by the gameplay functions.
    //

    override fun getTile(at: LightingPixelPoint): LightingTile = getTile(at as PixelPoint)

    /**
     * These views cast each incoming point, size and entity to the gameplay class. A value of
     * another class would throw ClassCastException. The lighting view keeps only the boolean from
     * canSeeExt's result.
     */
    override fun canSee(from: LightingPixelPoint, to: LightingPixelPoint): Boolean =
        canSeeExt(from as PixelPoint, to as PixelPoint).canSee

    override fun getTile(at: LosBlockingPixelPoint): LosBlockingTile = getTile(at as PixelPoint)

    /**
     * Returns the first being in the beings list found at that point, or null.
     */
    override fun getBeingAt(at: LosBlockingPixelPoint): LosBlockingBeing? = getFirstEntityAt<Being>(at as PixelPoint, beings)

    /**
     * Movement types are converted with toMovementType, since each part of the game has its own
     * movement type.
     */
    override fun getNearbyPassibleQuarterTileLocation(
        from: PFPixelPoint,
        forEntitySize: PFPixelDimensions,
        movementType: PFMovementType,
        forEntity: PFEntity?,
        toEntity: PFEntity?
    ): PFPixelPoint? = getNearbyPassibleQuarterTileLocationExt(
        from as PixelPoint, forEntitySize as PixelDimensions, movementType.toMovementType(),
        forEntity as Entity?, toEntity as Entity?
    )

    /**
     * The pathfinding overload and the being-movement overload below both reach the same gameplay
     * isRectanglePassible.
     */
    override fun isRectanglePassible(
        location: PFPixelPoint,
        size: PFPixelDimensions,
        movementType: PFMovementType,
        checkForBeing: Boolean,
        forEntity: PFEntity?,
        forEntity2: PFEntity?,
        checkForHarmfulTerrains: Boolean
    ): PFIsRectanglePassibleResult = isRectanglePassibleExt(
        location as PixelPoint, size as PixelDimensions, movementType.toMovementType(), checkForBeing,
        forEntity as Entity?, forEntity2 as Entity?, checkForHarmfulTerrains
    )

    override fun isRectanglePassible(
        location: BMPixelPoint,
        size: BMPixelDimensions,
        movementType: BMMovementType,
        checkForBeing: Boolean,
        forEntity: BMEntity?,
        forEntity2: BMEntity?,
        checkForHarmfulTerrains: Boolean
    ): BMIsRectanglePassibleResult = isRectanglePassibleExt(
        location as PixelPoint, size as PixelDimensions, movementType.toMovementType(), checkForBeing,
        forEntity as Entity?, forEntity2 as Entity?, checkForHarmfulTerrains
    )

    override fun getTile(at: BMPixelPoint): BMTile = getTile(at as PixelPoint)

    /**
     * The move itself, with its checks, is done by moveEntityExt.
     */
    override fun moveEntity(entity: BMEntity, to: BMPixelPoint) = moveEntityExt(entity as Entity, to as PixelPoint)

    /**
     * Returns the gameplay terrains whose rectangles the given one touches, typed as the movement
     * view's terrains.
     */
    override fun getTerrainsInRectangle(location: BMPixelPoint, size: BMPixelDimensions): List<BMTerrain> =
        terrains.getEntitiesInRectangle(location as PixelPoint, size as PixelDimensions)

    override fun canSee(
        from: BMPixelPoint,
        to: BMPixelPoint,
        pixelsPerStep: Int,
        adjustFromToTileCenter: Boolean,
        beingsBlockLOS: Boolean,
        fromBeing: BMBeing?,
        toBeing: BMBeing?
    ): Boolean = canSeeExt(
        from as PixelPoint, to as PixelPoint, pixelsPerStep, adjustFromToTileCenter, beingsBlockLOS,
        fromBeing as Being?, toBeing as Being?
    ).canSee

    override fun isLinePassible(
        from: BMPixelPoint,
        to: BMPixelPoint,
        movementType: BMMovementType,
        moverSize: BMPixelDimensions,
        fromEntity: BMEntity?,
        toEntity: BMEntity?,
        checkForHarmfulTerrains: Boolean
    ): BMIsLinePassibleResult = isLinePassibleExt(
        from as PixelPoint, to as PixelPoint, movementType.toMovementType(), moverSize as PixelDimensions,
        fromEntity as Entity?, toEntity as Entity?, checkForHarmfulTerrains
    )

    /**
     * A null start is passed through unchanged. The tile limit is rebuilt as a gameplay
     * TileDistance from its distance value. The gameplay result is wrapped in
     * Area1FindPassiblePathClosure so it can be returned as the movement view's result.
     */
    override fun findPassiblePath(
        from: BMPixelPoint?,
        to: BMPixelPoint,
        movingEntity: BMEntity,
        goalEntity: BMEntity?,
        maxLength: BMTileDistance,
        movementType: BMMovementType,
        shouldFindBestPath: Boolean,
        checkForHarmfulTerrains: Boolean
    ): BMFindPassiblePathResult = Area1FindPassiblePathClosure(
        findPassiblePathExt(
            from as PixelPoint?, to as PixelPoint, movingEntity as Entity, goalEntity as Entity?,
            TileDistance(maxLength.distance), movementType.toMovementType(), shouldFindBestPath,
            checkForHarmfulTerrains
        )
    )

    //
    // GAME STATE SAVING
    //

    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(stream: ObjectInputStream) {
        // Restores the saved fields. cachedMotif stays null here, so the motif getter looks it up
        // again on first use.
        stream.defaultReadObject()
        listeners = HashSet()
    }
}
