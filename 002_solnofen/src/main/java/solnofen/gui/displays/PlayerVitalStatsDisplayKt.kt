@file:JvmName("PlayerVitalStatsDisplayKt")

package solnofen.gui.displays

import java.lang.StringBuffer

import solnofen.contexts.gameplay.entities.beings.player.Player

const val defenseLabelTooltip = "How hard it is to hit you in combat."

// Replaceable hooks for extending the defense label's text and its tooltip.
var appendToDefenseLabel: (StringBuffer, Player) -> Unit = { _, _ -> }

/**
 * Both hooks are read on every defense update, so reassignment applies at the next refresh.
 */
var getDefenseTooltipText = { defenseLabelTooltip }
