/*
 * Declares the extra conditions a player can carry: stealth, three timed buffs each raised with a
 * duration and drained step by step, radiation exposure and damage counts, and whether damage was
 * taken since lay hands was last used.
 */
package selvinor.contexts.gameplay.entities.beings.player

import solnofen.contexts.gameplay.entities.beings.player.PlayerStatuses

interface SelvinorPlayerStatuses : PlayerStatuses {
    fun updateIsStealthy()

    val isStealthy: Boolean

    fun onRetributiveShieldRaised(duration: Int)

    fun drainRetributiveShield()

    val hasRetributiveShield: Boolean

    fun onBionicStrengthAchieved(duration: Int)

    fun drainBionicStrength()

    val hasBionicStrength: Boolean

    fun onQuickened(duration: Int)

    fun drainQuickenedSelf()

    val isQuickened: Boolean

    fun onDamagedSinceLayHands()

    fun onLayHandsUse()

    fun incrementRadiationExposure()

    fun resetRadiationExposure()

    fun incrementRadiationDamage()

    val isOverSafeRadiationExposureLimit: Boolean

    var radiationDamage: Int

    val damagedSinceLayHands: Boolean
}
