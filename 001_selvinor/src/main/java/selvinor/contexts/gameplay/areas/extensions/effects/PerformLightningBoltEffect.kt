package selvinor.contexts.gameplay.areas.extensions.effects

import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.effects.VisualEffect1
import solnofen.contexts.gameplay.areas.extensions.entities.getEntitiesAt
import solnofen.contexts.gameplay.areas.extensions.geometry.getLineLocations
import solnofen.contexts.gameplay.areas.extensions.reporting.onGroupOfChangesOccurred
import solnofen.contexts.gameplay.areas.extensions.reporting.onGroupOfChangesToOccur
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.extensions.effects.avoid
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.util.math.randomBellCurveInt
import solnofen.util.sleepThread

/**
 * Sends a lightning bolt from [from] toward [to], on for ten tiles or until something blocks it; each being
 * it touches takes electrical damage according to [strength], halved if avoided.  A being at [from] is
 * struck only if [affectsBeingAtOrigin].
 */
fun Area.performLightningBoltEffect(from: PixelPoint, to: PixelPoint, strength: Int, affectsBeingAtOrigin: Boolean) {
    onSoundIssued(SelvinorSounds.lightning, from)

    // The bolt's path, up to the first tile that blocks sight.
    val path = ArrayList<PixelPoint>()
    for (spot in getLineLocations(from, to, 8, PixelDistance(TileDistance(10)), 0)) {
        if (getTile(spot).blocksLOS) break
        path += spot
    }

    val effects = ArrayList<VisualEffect1>()
    onGroupOfChangesToOccur()
    for ((index, spot) in path.withIndex()) {
        if (index % 4 == 0) {
            val effect = VisualEffect1("lightning")
            addEntity(effect, spot)
            effects += effect
        }
    }
    onGroupOfChangesOccurred()
    sleepThread(200L)
    onGroupOfChangesToOccur()
    for (effect in effects) removeEntity(effect)
    onGroupOfChangesOccurred()

    // Each being touched is struck once.
    val struck = LinkedHashSet<Being>()
    if (affectsBeingAtOrigin) struck += from.getEntitiesAt(beings)
    val atOrigin = from.getEntitiesAt(beings)
    for (spot in path) {
        struck += spot.getEntitiesAt(beings).filter { affectsBeingAtOrigin || it !in atOrigin }
    }

    for (being in struck) {
        var damage = randomBellCurveInt(1, 6, strength)
        if (being.avoid(strength / 2).avoided) damage /= 2
        being.takeDamage(Damage(damage, DamageForms.electricity))
    }
}
