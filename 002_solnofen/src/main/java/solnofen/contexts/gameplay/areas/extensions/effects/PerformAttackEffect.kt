/*
 * Animates an attack as an effect entity that travels from attacker to target along a line of
 * locations, with the attack sound played at the start. The effect glows when the attack type has
 * a positive light tile radius, which is converted from tiles to pixels. Each step is padded with
 * sleep so it lasts at least the attack's minimum animation delay, so the calling thread is
 * blocked for the whole flight, and the effect is removed at the end.
 */
package solnofen.contexts.gameplay.areas.extensions.effects

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.effects.LightSourceVisualEffect
import solnofen.contexts.gameplay.areas.effects.VisualEffect1
import solnofen.contexts.gameplay.areas.extensions.geometry.getLineLocations
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackType
import solnofen.util.sleepThread

fun Area.performAttackEffect(from: PixelPoint, to: PixelPoint, attackType: AttackType) {
    // When both points are the same, nothing happens, not even the sound.
    if (from == to) return
    //Show a visual effect between the attacker and the defender.
    val locations = getLineLocations(from, to, 8, null, 0)
    onSoundIssued(attackType.sound, from)
    val effect: VisualEffect1 = if (attackType.lightTileRadius > 0) {
        LightSourceVisualEffect(attackType.imageName, PixelDistance(TileDistance(attackType.lightTileRadius)))
    } else {
        VisualEffect1(attackType.imageName)
    }
    addEntity(effect, from)
    for (location in locations) {
        val startTime = System.currentTimeMillis()
        moveEntity(effect, location)
        // For example, with a 30 ms delay and a move taking 12 ms, the thread sleeps 18 ms.
        val timeTaken = System.currentTimeMillis() - startTime
        val minimumMovementStepTime = attackType.minAnimationDelay
        if (timeTaken < minimumMovementStepTime) {
            sleepThread(minimumMovementStepTime - timeTaken)
        }
    }
    removeEntity(effect)
}
