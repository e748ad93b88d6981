/*
 * Plays a fireball's flight and blast, then applies the blast. An optional flight animation runs
 * first. Next comes a sound at the burst point, then flash images on the visible cells of the 3×3
 * block around it, shown for 150 ms. Only after those images are removed do beings, terrains and
 * loose items within range and sight get their reactions, through onHitByFireball or
 * avoidOrDegrade. The calling thread is blocked while the images show.
 */
package selvinor.contexts.gameplay.areas.extensions.effects

import selvinor.contexts.gameplay.entities.beings.extensions.attacking.SelvinorAttackTypes
import selvinor.contexts.gameplay.entities.beings.extensions.reactions.onHitByFireball
import selvinor.contexts.gameplay.entities.terrains.extensions.onHitByFireball
import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.effects.LightSourceVisualEffect
import solnofen.contexts.gameplay.areas.effects.VisualEffect1
import solnofen.contexts.gameplay.areas.extensions.effects.performAttackEffect
import solnofen.contexts.gameplay.areas.extensions.entities.getEntitiesInLOSAndRange
import solnofen.contexts.gameplay.areas.extensions.reporting.onGroupOfChangesOccurred
import solnofen.contexts.gameplay.areas.extensions.reporting.onGroupOfChangesToOccur
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.extensions.visibility.canSeeExt
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.items.extensions.condition.avoidOrDegrade
import solnofen.util.sleepThread

/**
 * Hurls a fireball from [from] (none for one that just bursts, as from a trap) to [to], where it bursts:
 * the beings, terrains and loose items within a tile of [to] take its blast according to [strength].
 */
fun Area.performFireballEffect(from: PixelPoint?, to: PixelPoint, strength: Int) {
    // A null origin skips the flight animation, but the burst at to still happens.
    if (from != null) {
        performAttackEffect(from, to, SelvinorAttackTypes.fireball)
    }

    onSoundIssued(SelvinorSounds.fireballBlast, to)

    // Show the blast on each tile around the burst that it reaches.
    val blastRange = PixelDistance(48)
    val effects = ArrayList<VisualEffect1>()
    onGroupOfChangesToOccur()
    // Offsets of -1..1 times 32 pixels give the burst point and its eight neighbours; for example,
    // i = 1 and j = -1 is 32 pixels right of and 32 above to.
    for (i in -1..1) for (j in -1..1) {
        val spot = PixelPoint(to.x + i * 32, to.y + j * 32)
        // A neighbour that cannot be seen from the burst point, such as one behind a wall, gets no
        // image.
        if (canSeeExt(to, spot).canSee) {
            val effect = if (i == 0 && j == 0) {
                // Only the centre image gives off light, reaching four tiles, so the flash lights
                // its surroundings while it is shown.
                LightSourceVisualEffect("fireballBlast", PixelDistance(TileDistance(4)))
            } else {
                VisualEffect1("fireballBlast")
            }
            addEntity(effect, spot)
            effects += effect
        }
    }
    onGroupOfChangesOccurred()
    sleepThread(150L)
    onGroupOfChangesToOccur()
    for (effect in effects) removeEntity(effect)
    onGroupOfChangesOccurred()

    // Damage is applied only after the images are gone, in this order: beings, then terrains, then
    // items, each gathered by line of sight and the 48-pixel range from to.
    for (being in getEntitiesInLOSAndRange(to, blastRange, beings)) being.onHitByFireball(strength)
    for (terrain in getEntitiesInLOSAndRange(to, blastRange, terrains)) terrain.onHitByFireball(strength)
    for (itemEntity in getEntitiesInLOSAndRange(to, blastRange, items)) itemEntity.item.avoidOrDegrade(strength)
}
