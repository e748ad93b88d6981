/*
 * Spreads death fog over the open region around this terrain in one act() call. It sweeps columns
 * rightward from its own tile and toggles fog at random on each tile it reaches. act() walks the
 * tiles and hands each open one to processFogSpot, which converts the tile to a pixel point, may
 * remove fog already there and may add new fog. All of these changes sit between the area's
 * before-change and after-change notifications, so those two calls must stay paired around the
 * sweep.
 */
package selvinor.contexts.gameplay.entities.terrains.specializations

import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import selvinor.sounds.SelvinorSounds
import solnofen.contexts.gameplay.areas.extensions.entities.getEntitiesAt
import solnofen.contexts.gameplay.areas.extensions.geometry.asPixelLocation
import solnofen.contexts.gameplay.areas.extensions.geometry.asTileLocation
import solnofen.contexts.gameplay.areas.extensions.reporting.onGroupOfChangesOccurred
import solnofen.contexts.gameplay.areas.extensions.reporting.onGroupOfChangesToOccur
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.MutableTilePoint
import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.contexts.gameplay.entities.terrains.Terrain1
import solnofen.contexts.gameplay.entities.terrains.createTerrain
import solnofen.util.math.randomInt

/**
 * Used to place deadly fog.
 */

class FogPlacer : Terrain1() {
	
	//---Public Functions----------------------------------------------------
	
	override fun act() {
		
		val area = this.area
		// Must come before any entity is added or removed below, and is paired with the closing
		// notification at the end of act().
		area.onGroupOfChangesToOccur()
		
		val startTile = this.location.asTileLocation()
		val tilePoint = MutableTilePoint(startTile)
		
		var blocked: Boolean
		
		// sweeps column by column to the right, filling each column up and down until LOS is blocked
		mainLoop@ while (true) {
			
			blocked = area.getTile(tilePoint).blocksLOS
			while ( ! blocked) {
				
				// The upward pass begins one row above the start, so the starting row is processed
				// only once, by the downward pass.
				tilePoint.translate(0, -1)
				blocked = area.getTile(tilePoint).blocksLOS
				while ( ! blocked) {
					
					this.processFogSpot(tilePoint)
					tilePoint.translate(0, -1)
					blocked = area.getTile(tilePoint).blocksLOS
				}
				
				// Starting at (5,5), the upward pass visits (5,4), (5,3) and on until a blocking
				// tile. This line resets to (5,5) for the downward pass (5,5), (5,6) and on, and
				// the next step moves to (6,5).
				tilePoint.set(tilePoint.x, startTile.y)
				blocked = area.getTile(tilePoint).blocksLOS
				while ( ! blocked) {
					
					this.processFogSpot(tilePoint)
					tilePoint.translate(0, 1)
					blocked = area.getTile(tilePoint).blocksLOS
				}
				
				// Only tiles joined vertically to the starting row are reached, so open tiles
				// beyond a blocker in a column are skipped.
				tilePoint.set(tilePoint.x + 1, startTile.y)
				continue@mainLoop
			}
			
			break
		}
		
		area.onGroupOfChangesOccurred()
	}
	
	//--------------------------------------------------------------------------
	
	private fun processFogSpot(
		
		tilePoint: TilePoint,
	) {
		
		val area = this.area
		
		val pixelPoint = MutablePixelPoint()
		tilePoint.asPixelLocation(pixelPoint)
		val terrainEntities = pixelPoint.getEntitiesAt(area.terrains)
		
		// Set only when a fog is actually removed. Fog that survives its coin flip leaves this
		// false, so that spot can still get another fog below.
		var existingFound = false
		for (terrainEntity in terrainEntities) {
			
			if (terrainEntity.isOfType(SelvinorTerrainTypes.deathFog)) {
				
				// Each existing fog here has a one-in-two chance of being removed.
				if (randomInt(1, 2) == 1) {
					
					area.removeEntity(terrainEntity)
					existingFound = true
				}
			}
		}
		
		// New fog is added with a one-in-two chance, and only if nothing was removed at this spot
		// in this pass.
		if ( !existingFound && randomInt(1, 2) == 1) {
			
			val deathFog = createTerrain(SelvinorTerrainTypes.deathFog) as DeathFog
			deathFog.strength = SelvinorMonsterTypes.ferrousGolem.powerRating / 5
			area.addEntity(deathFog, pixelPoint)
			
			// The sound plays for about one new fog in fifty.
			if (randomInt(1, 50) == 1) area.onSoundIssued(SelvinorSounds.deathFog, pixelPoint)
		}
	}
}
