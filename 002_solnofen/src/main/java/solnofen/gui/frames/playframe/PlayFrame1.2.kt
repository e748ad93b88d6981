package solnofen.gui.frames.playframe

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.gui.displays.PlayerVitalStatsDisplay

/**
 * Creates a PlayerVitalStatsDisplay.
 */
var createPlayerVitalStatsDisplay: (player: Player) -> PlayerVitalStatsDisplay =
    ::PlayerVitalStatsDisplay
