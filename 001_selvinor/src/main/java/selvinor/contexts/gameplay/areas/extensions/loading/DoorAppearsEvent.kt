/*
 * When its marker fires, this event turns the first line-of-sight-blocking tile beside the marker
 * into a door and plays the door sound there. The four neighbours 32 pixels away are checked in
 * the order left, right, up, down, so at most one door appears.
 */
package selvinor.contexts.gameplay.areas.extensions.loading

import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.entities.terrains.specializations.EventMarker
import solnofen.contexts.gameplay.tiles.Tiles

internal class DoorAppearsEvent : EventMarker.Event {

    override fun occur(marker: EventMarker) {
        marker.apply {
            val spot = MutablePixelPoint()
            for (i in 0..3) {
                // The point is reset to the marker location on every pass, so the offsets don't
                // pile up across iterations.
                spot.set(location)
                with(spot) {
                    when (i) {
                        0 -> translate(-32, 0)
                        1 -> translate(32, 0)
                        2 -> translate(0, -32)
                        3 -> translate(0, 32)
                    }
                }
                if (area.getTile(spot).blocksLOS) {
                    area.onSoundIssued(SelvinorSounds.doorAppears, spot)
                    area.setTile(spot, Tiles.door)
                    break
                }
            }
        }
    }
}
