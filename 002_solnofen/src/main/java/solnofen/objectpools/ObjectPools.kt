/*
 * Shared, process-wide pools of mutable geometry objects, path deques and step maps, each an
 * ObjectPool whose supplier builds a fresh instance when nothing has been reclaimed. Callers take
 * an object with supply() and hand it back with reclaim(). Only stepMapsPool resets what it hands
 * out, so objects from the other pools may carry values left by their last user. Several pools
 * build the same gameplay class and differ only in their declared element type.
 */
package solnofen.objectpools

import java.awt.Dimension
import java.awt.geom.Point2D
import java.util.ArrayDeque
import java.util.function.Supplier

import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.MutablePixelRectangle
import solnofen.contexts.gameplay.areas.geometry.MutableTilePoint
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.pathfinding.domain.model.PixelPoint
import solnofen.contexts.pathfinding.domain.model.StepsMap

val dimensionPool = ObjectPool(Supplier { Dimension() })

val pixelDistancePool = ObjectPool(Supplier { PixelDistance() })

val pixelPointPool = ObjectPool(Supplier { MutablePixelPoint() })

val pixelRectanglePool = ObjectPool(Supplier { MutablePixelRectangle() })

val tilePointPool = ObjectPool(Supplier { MutableTilePoint() })

val floatPointPool = ObjectPool(Supplier { Point2D.Float() })

// The other contexts' pools hand out the gameplay geometry implementations under their own types.
val alPixelPointPool = ObjectPool<solnofen.contexts.arealighting.domain.model.MutablePixelPoint>(Supplier { MutablePixelPoint() })

val alTilePointPool = ObjectPool<solnofen.contexts.arealighting.domain.model.MutableTilePoint>(Supplier { MutableTilePoint() })

val alPixelDistancePool = ObjectPool<solnofen.contexts.arealighting.domain.model.PixelDistance>(Supplier { PixelDistance() })

val losbPixelPointPool = ObjectPool<solnofen.contexts.lineofsightblocking.domain.model.MutablePixelPoint>(Supplier { MutablePixelPoint() })

val losbPixelDistancePool = ObjectPool<solnofen.contexts.lineofsightblocking.domain.model.PixelDistance>(Supplier { PixelDistance() })

val pfPixelPointPool = ObjectPool<solnofen.contexts.pathfinding.domain.model.MutablePixelPoint>(Supplier { MutablePixelPoint() })

val pfPixelDistancePool = ObjectPool<solnofen.contexts.pathfinding.domain.model.PixelDistance>(Supplier { PixelDistance() })

val pfPixelRectanglePool = ObjectPool<solnofen.contexts.pathfinding.domain.model.MutablePixelRectangle>(Supplier { MutablePixelRectangle() })

/**
 * Deques are not emptied on supply, so anything a user left in one is still there when it is
 * handed out again.
 */
val pfPathDequePool = ObjectPool(Supplier { ArrayDeque<PixelPoint>() })

/**
 * The onSupply hook clears each StepsMap, reclaimed or new, before it is returned, so a caller
 * never sees steps left by an earlier user.
 */
val stepMapsPool = ObjectPool(Supplier { StepsMap() }, { it.clear() })

val bmPixelPointPool = ObjectPool<solnofen.contexts.beingmovement.domain.model.MutablePixelPoint>(Supplier { MutablePixelPoint() })

val bmPixelDistancePool = ObjectPool<solnofen.contexts.beingmovement.domain.model.PixelDistance>(Supplier { PixelDistance() })
