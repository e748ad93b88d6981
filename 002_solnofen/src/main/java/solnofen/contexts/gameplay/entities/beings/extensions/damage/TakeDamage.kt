package solnofen.contexts.gameplay.entities.beings.extensions.damage

import solnofen.contexts.gameplay.areas.effects.VisualEffect1
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.receiveMessageIfInLOSOf
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.sounds.Sounds
import solnofen.util.sleepThread

/**
 * Applies damage to this creature, subtracting the resistance.
 */
fun Being.takeDamage(damage: Damage) {
    if (isDead)
        return

    // When paralyzed, the damage is doubled
    if (isParalyzed) {
        // This runs before affectDamage, so any reduction there applies to the doubled amount.
        damage.amount *= 2
    }

    affectDamage(damage)

    // Damage brought to zero or below has no effect at all: no hit points lost, no effect, sound
    // or message.
    if (damage.amount <= 0)
        return

    // Take the damage
    addHitPoints(-damage.amount)

    // Animate a hit on the being
    val effect = VisualEffect1(damageStatus.hitImageName)
    area.addEntity(effect, location)
    val effectDuration = 300

    // Report the hit if the player can see it and it's not zero
    if (damage.amount > 0) {
        area.player?.receiveMessageIfInLOSOf(location, damage.amount.toString(), duration = effectDuration)
    }

    area.onSoundIssued(Sounds.damage, location)

    // If the player could see it, add a pause
    if (area.player?.isInLOSOf(location) == true) {
        // This blocks the calling thread, so the hit effect stays visible for the pause before it
        // is removed.
        sleepThread(effectDuration)
    }

    // Put away the effect
    area.removeEntity(effect)

    // Do any creature-specific stuff
    onDamaged(damage)

    // Checked after onDamaged, so die receives the damage that killed the being.
    if (isDead) {
        die(damage)
    }
}
