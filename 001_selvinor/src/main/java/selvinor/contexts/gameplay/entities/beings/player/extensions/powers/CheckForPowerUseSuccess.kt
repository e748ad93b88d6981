package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.player.PlayerPower
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayerAttributeModifierProvider
import solnofen.util.math.randomInt

/**
 * Non-spell powers always succeed. Spells succeed when a roll of randomInt(1, 20) is at most 13,
 * minus the point cost, plus the attribute casting modifier.
 */
fun SelvinorPlayer.checkForPowerUseSuccess(power: PlayerPower): Boolean {
    val attributeModifierProvider = SelvinorPlayerAttributeModifierProvider
    val attrValues = attributeValues
    var modifier = 0

    // If the power is a magic user spell, then we use intelligence.  If the power is a clerical
    // spell, then we use judgement.  If it is neither (a miscellaneous power), we use neither.

    if (power.isMagicUserSpell) {
        modifier -= power.magicPointCost
        modifier += attributeModifierProvider.castingModifierForIntelligence(attrValues.intelligence)
    }
    else if (power.isClericalSpell) {
        modifier -= power.clericalPointCost
        modifier += attributeModifierProvider.castingModifierForJudgement(attrValues.judgement)
    }
    else
    {
        return true
    }

    val x = randomInt(1, 20)

    // For example, a cost of 3 and a modifier of +1 give 13 - 3 + 1 = 11, so rolls of 11 or less
    // succeed.
    return x <= 13 + modifier
}
