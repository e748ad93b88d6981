/*
 * A drifting fog terrain that damages non-golem beings on arrival and while they stay inside it.
 * On its first act() it records the game turn. After seven turns each act() may remove it at
 * random, and otherwise it may drift a few pixels along driftDirection when the destination is
 * passable for flyers. Damage scales with strength, is halved by a successful avoid, and is
 * cancelled entirely by a super avoid.
 */
package selvinor.contexts.gameplay.entities.terrains.specializations

import java.awt.geom.Point2D

import selvinor.contexts.gameplay.entities.beings.monsters.specializations.FerrousGolem
import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes

import solnofen.contexts.gameplay.areas.extensions.passibility.isRectanglePassible
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.extensions.effects.avoid
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.terrains.Terrain1
import solnofen.contexts.gameplay.game.Game
import solnofen.util.math.randomInt

/**
 * Gaseous, roiling fog that damages beings within it.
 */
class DeathFog : Terrain1() {

    /**
     * Drives both the damage range and the avoid check; it defaults to 0, so the fog does no harm
     * until it is set.
     */
    var strength = 0
    /**
     * Zero means the start turn is not recorded yet; the first act() stores the current game turn
     * here.
     */
    private var startTurn: Int = 0
    /**
     * When null the fog stays in place; otherwise it is scaled by 4 pixels per drift.
     */
    var driftDirection: Point2D.Float? = null

    override val shouldDrawOnTop: Boolean
        get() = true

    /**
     * Arriving beings take the same damage as beings already inside.
     */
    override fun onBeingArrival(being: Being): Boolean {
        onBeingHere(being)
        return false
    }

    override fun onBeingHere(being: Being) {
        // Ferrous golems take no damage, which matches isHarmfulTo below.
        if (being is FerrousGolem) {
            return
        }

        // Calculate damage
        var damage = randomInt(strength / 4, strength / 2)
        val result = being.avoid(strength / 2)
        if (result.avoided) {
            damage /= 2
        }
        if (damage > 0 && !result.superAvoided) {
            being.takeDamage(Damage(damage, DamageForms.deathFog))
        }
    }

    override fun act() {
        val game = Game.currentGame
        if (startTurn == 0) {
            startTurn = game!!.turn
        }

        // Eventually dissipate
        if (game!!.turn - startTurn > 7 && randomInt(0, 3) == 0) {
            area.removeEntity(this)
            return
        }

        // Drift
        if (driftDirection != null && randomInt(0, 1) == 1) {
            val driftMagnitude = 4
            val driftTo = MutablePixelPoint(location)
            driftTo.translate(
                    (driftMagnitude * driftDirection!!.x).toInt(),
                    (driftMagnitude * driftDirection!!.y).toInt())
            val clearance = area.isRectanglePassible(
                    driftTo, size, MovementType.FLYING, false, null, null, false)
            if (clearance.passible) {
                area.moveEntity(this, driftTo)
            }
        }
    }

    /**
     * Lets monster logic treat the fog as safe only for ferrous golems.
     */
    override fun isHarmfulTo(monster: Monster): Boolean {
        return !monster.isOfType(SelvinorMonsterTypes.ferrousGolem)
    }
}
