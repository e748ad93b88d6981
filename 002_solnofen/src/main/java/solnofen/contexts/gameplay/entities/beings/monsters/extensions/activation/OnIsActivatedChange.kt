package solnofen.contexts.gameplay.entities.beings.monsters.extensions.activation

import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.sounds.Sounds

/**
 * Reacts to the given [monster] becoming activated or not: on activation, it chirps, which
 * tells the player it is aware of them, and which other monsters nearby hear.
 */
fun onIsActivatedChange(monster: Monster, isActivated: Boolean) {
    if (isActivated) {
        monster.area.onSoundIssued(Sounds.monsterActivation, monster.location)
    }
}
