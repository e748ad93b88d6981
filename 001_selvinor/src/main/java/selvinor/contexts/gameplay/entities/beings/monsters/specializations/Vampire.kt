/*
 * Lets a monster switch into a bat form when the player is out of range or when its health runs
 * low, and switch back when the player comes close again. Every assignment to isBat runs
 * onIsBatChange, which resizes the bounds, plays a poof effect and refreshes the image. The
 * overridden image, movement and melee properties read isBat on each access. act heals, decides
 * whether to enter or leave bat form, then defers to Monster1's act, and endTurn repeats the exit
 * check.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import java.awt.Image

import selvinor.contexts.gameplay.areas.extensions.effects.performPoofEffect
import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes

import solnofen.getImage
import solnofen.contexts.gameplay.areas.extensions.entities.onEntityChangedAppearance
import solnofen.contexts.gameplay.areas.extensions.geometry.isDistanceAtMost
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.extensions.damage.healFully
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeHealing
import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.extensions.proximity.isWithinDistanceOf

open class Vampire : Monster1() {
    var isBat = false
        /**
         * act sets true only outside bat form, and checkToExitBatForm runs only inside it, so the
         * resize and poof run once per real switch and never for a repeated value.
         */
        private set(value) { field = value; onIsBatChange(value) }
    override val canCurrentlyMakeMeleeAttacks: Boolean
        get() = !isBat

    override var image: Image? = null
        get() = if (isBat) getImage(SelvinorMonsterTypes.bat.imagePath!!) else super.image
        set(value) { field = value }

    override val maxMovementPoints
        get() = if (isBat) SelvinorMonsterTypes.bat.movementPoints else super.maxMovementPoints

    override val movementType: MovementType
        get() = if (isBat) MovementType.FLYING else super.movementType

    fun onDrainStrikeWorked() {
        healFully()
    }

    override fun act() {
        if (hitPoints < maxHitPoints) takeHealing(3)
        if (!isBat) {
            val player = area.player
            if (player != null) {
                // minDistanceToBecomeBat is 4 * 32 * 2 = 256 pixels, from vampire's 4 movement
                // points. The 3 points of healing above come first, so with 40 max HP the flight
                // check compares the healed value against 40 / 4 = 10.
                if (!isDistanceAtMost(location, player.location, minDistanceToBecomeBat)) {
                    isBat = true
                } else if (hitPoints <= maxHitPoints / 4) {
                    isBat = true
                    isFleeing = true
                    fleeFromPlayer = player
                }
            }
        } else {
            if (isFleeing && hitPoints > maxHitPoints / 2) {
                isFleeing = false
            }
            checkToExitBatForm()
        }
        super.act()
    }

    override fun endTurn() {
        if (isBat) checkToExitBatForm()
        super.endTurn()
    }

    private fun checkToExitBatForm() {
        if (!isFleeing && isActivated) {
            val player = area.player
            if (player != null && player.isWithinDistanceOf(location, minDistanceToBecomeBat)) {
                isBat = false
            }
        }
    }

    private fun onIsBatChange(newValue: Boolean) {
        mutableBounds.setSize(if (newValue) SelvinorMonsterTypes.bat.size else SelvinorMonsterTypes.vampire.size)
        area.performPoofEffect(location, size)
        onImageToChange()
        area.onEntityChangedAppearance()
    }

    companion object {
        private val minDistanceToBecomeBat = PixelDistance(SelvinorMonsterTypes.vampire.movementPoints * 32 * 2)
    }
}
