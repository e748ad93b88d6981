/*
 * Holds a player's magic and clerical point pools, keeping each current value no higher than its
 * maximum and reporting every change to the player. Both maximums start at zero, so no points can
 * be held until updateMaxMagicPoints or updateMaxClericalPoints derives a maximum from casting
 * level and attributes.
 */
package selvinor.contexts.gameplay.entities.beings.player

import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.clericalCastingLevel
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.magicUserCastingLevel

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerStats1

class SelvinorPlayerStats1(player: Player) : PlayerStats1(player), SelvinorPlayerStats {
    override var maxMagicPoints: Int = 0
        /**
         * The new maximum is stored first so the current setter clamps against it: lowering it
         * from 10 to 6 with 8 points held leaves 6.
         */
        private set(value) {
            field = value
            magicPoints = magicPoints.coerceAtMost(value)
            player.reportVitalStatChange()
        }

    override var magicPoints: Int = 0
        private set(value) {
            // Only an upper clamp applies, so a recharge at the maximum keeps the value but still
            // reports a change.
            field = value.coerceAtMost(maxMagicPoints)
            player.reportVitalStatChange()
        }

    override fun onMagicPointsUsed(amount: Int) {
        magicPoints -= amount
    }

    override fun rechargeMagicPoint() {
        magicPoints += 1
    }

    override var maxClericalPoints: Int = 0
        private set(value) {
            field = value
            clericalPoints = clericalPoints.coerceAtMost(value)
            player.reportVitalStatChange()
        }

    override var clericalPoints: Int = 0
        private set(value) {
            field = value.coerceAtMost(maxClericalPoints)
            player.reportVitalStatChange()
        }

    override fun onClericalPointsUsed(amount: Int) {
        clericalPoints -= amount
    }

    override fun rechargeClericalPoint() {
        clericalPoints += 1
    }

    override fun updateMaxMagicPoints() {
        fun getMagicPoints(): Int {
            with(player as SelvinorPlayer) {
                with(SelvinorPlayerAttributeModifierProvider) {
                    with(attributeValues) {
                        // Casting level 2 with modifiers of 1 and 0 gives 2 * (3 + 1 + 0) = 8; a
                        // negative product is raised to 0 below.
                        return magicUserCastingLevel * (3 + magicPointsModifierForIntelligence(intelligence) + magicPointsModifierForEndurance(endurance))
                    }
                }
            }
        }

        maxMagicPoints = getMagicPoints().coerceAtLeast(0)
    }

    override fun updateMaxClericalPoints() {
        fun getClericalPoints(): Int {
            with(player as SelvinorPlayer) {
                with(SelvinorPlayerAttributeModifierProvider) {
                    with(attributeValues) {
                        return clericalCastingLevel * (3 + clericalPointsModifierForJudgement(judgement) + clericalPointsModifierForEndurance(endurance))
                    }
                }
            }
        }

        maxClericalPoints = getClericalPoints().coerceAtLeast(0)
    }
}
