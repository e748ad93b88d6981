/*
 * Tracks a player's extra conditions as private counters and flags behind the read-only views the
 * interface exposes. Each timed buff stores its turns left, is active while that count is above
 * zero, and loses one turn per drain call. Stealth also needs updateIsStealthy to have run, since
 * the flag it sets starts false.
 */
package selvinor.contexts.gameplay.entities.beings.player

import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.hasGainedLevel

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerStatuses1

class SelvinorPlayerStatuses1(player: Player) : PlayerStatuses1(player), SelvinorPlayerStatuses {

    private var canBeStealthy = false

    // Only a player who has gained the ninja level can be stealthy.
    override val isStealthy: Boolean
        get() = when {
            !(player as SelvinorPlayer).hasGainedLevel(PlayerLevels.ninja) -> false
            else -> canBeStealthy
        }

    override fun updateIsStealthy() {
        // Any noisy equipped item rules out stealth.
        val items = player.items
        val hasNoisyItem = items.compressEquippedItems().any { it.type.isNoisy }
        // The result is stored, so isStealthy reflects equipment only as of the last call here.
        canBeStealthy = !hasNoisyItem
    }

    override val hasRetributiveShield: Boolean
        get() = retributiveShieldTurnsLeft > 0

    override var radiationDamage: Int = 0

    override fun onRetributiveShieldRaised(duration: Int) {
        // Replaces rather than adds to any remaining turns: raising a 5-turn shield with 2 turns
        // left leaves 5.
        retributiveShieldTurnsLeft = duration
    }

    private var retributiveShieldTurnsLeft: Int = 0

    override fun drainRetributiveShield() {
        // Raised with 3, the shield is inactive after the third drain; further drains go below
        // zero and still read inactive.
        retributiveShieldTurnsLeft -= 1
    }

    private var radiationExposures = 0

    override fun incrementRadiationExposure() {
        radiationExposures++
    }

    override fun resetRadiationExposure() {
        radiationExposures = 0
    }

    /**
     * Three or more exposures since the last reset count as over the limit; resetting does not
     * clear radiationDamage.
     */
    override val isOverSafeRadiationExposureLimit: Boolean
        get() = radiationExposures >= 3

    override fun incrementRadiationDamage() {
        radiationDamage++
    }

    override val hasBionicStrength: Boolean
        get() = bionicStrengthTurnsLeft > 0

    private var bionicStrengthTurnsLeft: Int = 0

    override fun onBionicStrengthAchieved(duration: Int) {
        bionicStrengthTurnsLeft = duration
    }

    override fun drainBionicStrength() {
        bionicStrengthTurnsLeft--
    }

    override val isQuickened: Boolean
        get() = quickenSelfTurnsLeft > 0

    private var quickenSelfTurnsLeft: Int = 0

    override fun onQuickened(duration: Int) {
        quickenSelfTurnsLeft = duration
    }

    override fun drainQuickenedSelf() {
        quickenSelfTurnsLeft--
    }

    override val damagedSinceLayHands: Boolean
        get() = _damagedSinceLayHands

    private var _damagedSinceLayHands: Boolean = false

    override fun onDamagedSinceLayHands() {
        _damagedSinceLayHands = true
    }

    override fun onLayHandsUse() {
        _damagedSinceLayHands = false
    }
}
