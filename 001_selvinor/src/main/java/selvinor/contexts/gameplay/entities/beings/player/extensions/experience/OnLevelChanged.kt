/*
 * Handles a level change. The size is always reset from the level image, and during initialisation
 * nothing else happens. Otherwise the image and the area's appearance are refreshed. A level
 * gained also plays a sound and then pauses the calling thread through sleepThread(1000).
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.experience

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import solnofen.contexts.gameplay.areas.extensions.entities.onEntityChangedAppearance
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.sounds.Sounds
import solnofen.util.sleepThread

fun Player.onLevelChanged(forInit : Boolean, levelGained : Boolean)
	{
	(this as SelvinorPlayer).setSizeFromLevelImage()
	if (! forInit)
		{
		this.onImageToChange()
		this.area.onEntityChangedAppearance()
		
		if (levelGained)
			{
			this.area.onSoundIssued(Sounds.levelGained, this.location)
			sleepThread(1000)
			}
		}
	}
