package selvinor.contexts.gameplay.areas.extensions.effects

import selvinor.contexts.gameplay.entities.beings.player.extensions.harm.onHitByDragonBreath
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.effects.VisualEffect1
import solnofen.contexts.gameplay.areas.extensions.entities.getEntitiesAt
import solnofen.contexts.gameplay.areas.extensions.geometry.asPixelLocation
import solnofen.contexts.gameplay.areas.extensions.geometry.asTileLocation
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
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForm
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.terrains.createTerrain
import solnofen.util.sleepThread

/**
 * Has the [breather] breathe a stream of the given damage [form] from [from] toward [to], on for [range] or
 * until something blocks it.  Each other being in the stream takes damage of half the breather's [hitPoints],
 * halved again if it avoids the breath (by [strength]); a fire breath leaves a fire where it ends.
 */
fun Area.performDragonBreathEffect(
    from: PixelPoint,
    to: PixelPoint,
    form: DamageForm,
    range: TileDistance,
    strength: Int,
    hitPoints: Int,
    breather: Being
) {
    onSoundIssued(SelvinorSounds.dragonBreathed, from)

    // The breath's path, up to the first tile that blocks sight.
    val path = ArrayList<PixelPoint>()
    for (spot in getLineLocations(from, to, 16, PixelDistance(range), 0)) {
        if (getTile(spot).blocksLOS) break
        path += spot
    }
    if (path.isEmpty()) return

    val imageName = if (form == DamageForms.fire) "fireBreath" else "acidBreath"
    val effects = ArrayList<VisualEffect1>()
    for ((index, spot) in path.withIndex()) {
        if (index % 2 == 0) {
            onGroupOfChangesToOccur()
            val effect = VisualEffect1(imageName)
            addEntity(effect, spot)
            effects += effect
            onGroupOfChangesOccurred()
            sleepThread(20L)
        }
    }
    sleepThread(150L)
    onGroupOfChangesToOccur()
    for (effect in effects) removeEntity(effect)
    onGroupOfChangesOccurred()

    // Each being in the breath is struck once.
    val struck = LinkedHashSet<Being>()
    for (spot in path) {
        struck += spot.getEntitiesAt(beings).filter { it != breather }
    }

    for (being in struck) {
        var damage = hitPoints / 2
        if (being.avoid(strength / 2).avoided) damage /= 2
        being.takeDamage(Damage(damage, form))
        if (being is Player) being.onHitByDragonBreath(form, strength)
    }

    val end = path.last().asTileLocation().asPixelLocation()
    if (form == DamageForms.fire && end.getEntitiesAt(terrains).isEmpty()) {
        addEntity(createTerrain(SelvinorTerrainTypes.fire), end)
    }
}
