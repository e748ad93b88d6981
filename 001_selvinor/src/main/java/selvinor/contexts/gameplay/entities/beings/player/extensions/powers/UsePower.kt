/*
 * Sends the chosen power to the routine that carries it out, then ends the player's turn unless
 * that power says the turn is kept. A paralyzed player does nothing, and the turn does not end.
 * Targeted powers read the selected point with !!, so calling them with a null target throws a
 * NullPointerException before any effect happens. Spin web and vengeful symbol never use up the
 * turn. For leap, its returned boolean decides whether the turn is used.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.player.PlayerPower
import selvinor.contexts.gameplay.entities.beings.player.PlayerPowers
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.health.healFully

/**
 * Uses [power], where [on] is the point on the map that the player has
 * selected as the target for the power.  [on] should be null if the power is
 * "self targeting".
 */
fun SelvinorPlayer.usePower(power: PlayerPower, on: PixelPoint? = null) {

    // The turn does not end on this path.
    if(isParalyzed){
        return
    }

    // Some power routines are extensions on Player, so they are called through this cast
    // reference.
    val player = this as Player

    // Defaults to true; only the web, symbol and leap branches change it.
    var turnUsed = true

    when(power){

        PlayerPowers.healWounds -> player.healWounds()
        PlayerPowers.curePoison -> player.curePoison()
        PlayerPowers.cureDisease -> player.cureDisease()
        PlayerPowers.achieveBionicStrength -> achieveBionicStrength()
        // This branch and every other one marked !! need a non-null target point.
        PlayerPowers.conjureDeathFog -> conjureDeathFog(on!!)
        PlayerPowers.emitLightning -> emitLightning(on!!)
        PlayerPowers.emitRadWave -> player.emitRadWave()
        PlayerPowers.employSuperVision -> player.employSuperVision()
        PlayerPowers.senseCreatures -> player.senseCreatures()
        PlayerPowers.throwBoulder -> player.throwBoulder(on!!)
        PlayerPowers.spinWeb -> {
            player.spinWeb()
            // Spinning a web leaves the player free to act again this turn.
            turnUsed = false
        }
        // If leap returns false, the turn is not ended.
        PlayerPowers.leap -> turnUsed = player.leap(on!!)
        PlayerPowers.senseSecretDoors -> player.senseSecretDoors()
        PlayerPowers.memorizeLocation -> memorizeLocation()
        PlayerPowers.hurlFireball -> hurlFireball(on!!)
        PlayerPowers.healFully -> player.healFully()
        PlayerPowers.revealTraps -> player.revealTraps()
        PlayerPowers.placeVengefulSymbol -> {
            placeVengefulSymbol(on!!)
            // Placing the symbol does not use up the turn.
            turnUsed = false
        }
        PlayerPowers.findTreasure -> player.findTreasure()
        PlayerPowers.findExit -> player.findExit()
        PlayerPowers.projectRetributiveShield -> projectRetributiveShield()
        PlayerPowers.summonMeteorShower -> summonMeteorShower()
        PlayerPowers.quickenSelf -> quickenSelf()
        PlayerPowers.freezeBeing -> freezeBeing(at = on!!)
        // The cleric and paladin variants both run the same repel routine.
        PlayerPowers.repelLivingDeadCleric -> repelLivingDead()
        PlayerPowers.repelLivingDeadPaladin -> repelLivingDead()
        PlayerPowers.fireEyeBeams -> player.fireEyeBeams(at = on!!)
        PlayerPowers.layHands -> layHands()
        // Only the x coordinate of the target is used, and it is passed as the level to teleport
        // to.
        PlayerPowers.teleportSelf -> teleportToLevel(on!!.x)
        PlayerPowers.transmuteGoldToBars -> player.transmuteGoldToBars()
        PlayerPowers.transmuteBarsToGold -> player.transmuteBarsToGold()
    }

    // endTurn runs only after the power's routine has returned.
    if (turnUsed) {
        endTurn()
    }
}
