/*
 * Explodes when any being arrives, player or not. It issues a trap sound, pauses briefly, sets off
 * a fireball at its spot and then removes itself, so it fires only once.
 */
package selvinor.contexts.gameplay.entities.terrains.specializations

import selvinor.contexts.gameplay.areas.extensions.effects.performFireballEffect
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.terrains.Terrain1
import solnofen.sounds.Sounds
import solnofen.util.sleepThread

/**
 * Explodes when stepped on.
 */

class LandMine : Terrain1() {
	
	//--------------------------------------------------------------------------
	
	override fun onBeingArrival(
		being: Being,
	):
	Boolean {
		
		val area = this.area
		
		area.onSoundIssued(Sounds.trapSprung, this.location)
		
		// Blocks the calling thread between the warning sound and the blast.
		sleepThread(200)
		
		area.performFireballEffect(null, this.location, 7)
		
		area.removeEntity(this)
		
		return true
	}
}
