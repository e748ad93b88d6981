/*
 * Night vision applies only when the player emits no light, has gained the werewolf level and
 * stands where the area reports less than half lighting.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.hasGainedLevel
import solnofen.contexts.gameplay.areas.extensions.lighting.isLit

val SelvinorPlayer.isUsingNightVision: Boolean get() =
    !this.isEmittingLight && this.hasGainedLevel(PlayerLevels.werewolf) && !this.area.isLit(this.location).isHalfOrMoreLit
