/*
 * Player power that rolls separately for each secret door tile in line of sight within 10 tiles.
 * It shows a mark effect and a sound at every door that passes, keeps the marks up for one second,
 * then removes them.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.sounds.SelvinorSounds
import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.extensions.tiles.getLocationsOfTilesInLOSAndRange
import solnofen.contexts.gameplay.areas.effects.VisualEffect
import solnofen.contexts.gameplay.areas.effects.VisualEffect1
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.tiles.Tiles
import solnofen.util.sleepThread
import solnofen.util.math.randomInt

fun Player.senseSecretDoors() {
    performPowerDischargeEffect()
    val tiles = mutableListOf(
        Tiles.secretDoor,
        Tiles.roomSecretDoor
    )
    val locations: List<PixelPoint> = area.getLocationsOfTilesInLOSAndRange(tiles, location, TileDistance(10))
    // the further away a door is, the harder it is to sense
    val sensed: List<PixelPoint> = locations.filter {
        val roll: Int = randomInt(1, 20)
        val tileDistance = TileDistance(getDistance(location, it))
        // A door passes when a roll between 1 and 20 is at most intelligence minus a third of its
        // tile distance. For example, with intelligence 14, a door 9 tiles away needs a roll of 11
        // or less.
        roll <= attributeValues.intelligence - tileDistance.distance / 3
    }
    val effects: MutableList<VisualEffect> = mutableListOf()
    sensed.forEach {
        val effect = VisualEffect1("mark")
        area.addEntity(effect, it)
        effects.add(effect)
        area.onSoundIssued(SelvinorSounds.markLocation, it)
    }
    // The one-second pause blocks the calling thread while the marks stay visible. When nothing
    // was sensed it is skipped, and the empty effects list removes nothing.
    if (sensed.isNotEmpty()) sleepThread(1000)
    effects.forEach { area.removeEntity(it) }
}
