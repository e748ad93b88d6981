/*
 * Reacts to a player's level changing. A drop plays a sound and a message, while a rise outside
 * initialization runs the gain hook, the message and the discharge effect. Hit points, max hit
 * points, attributes and a final hook are then refreshed in that order.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.experience

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.updateAttributes
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.sounds.Sounds

fun Player.onLevelChange(oldValue: Int, newValue: Int) {
    // An old level of 0 marks initial setup, which suppresses gain feedback and listener reports.
    val forInit = oldValue == 0
    var levelGained = false

    if (newValue < oldValue) {
        area.onSoundIssued(Sounds.levelLost, location)
        onMessage("You lose a level!")
    } else if (newValue > oldValue && !forInit) {
        levelGained = true
        havePlayerGainGameSpecificLevels(this, newValue)
        onMessage("You gain a level!")
        performPowerDischargeEffect(this)
    }

    onGameSpecificPlayerLevelChanged(this, forInit, levelGained)

    // Notify listeners of the level change
    if (!forInit) {
        reportToListeners { it.onLevelChanged() }
    }

    // Runs before updateMaxHitPoints and updateAttributes on every change, initialization
    // included.
    levelValues.fillOutHitPointsByLevel(newValue)

    updateMaxHitPoints()
    updateAttributes()
    updateGameSpecificPlayerOnLevelChange(this)
}

var havePlayerGainGameSpecificLevels = { _: Player, _: Int -> }
var onGameSpecificPlayerLevelChanged = { _: Player, _: Boolean, _: Boolean -> }
var updateGameSpecificPlayerOnLevelChange = { _: Player -> }
