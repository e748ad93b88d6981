/*
 * Defines a player power tied to one level and registers each instance in shared companion
 * collections. The constructor turns one point cost into a magic or clerical cost by checking
 * which PlayerClasses group holds the level, wraps the info text and builds the tooltip. Equality
 * and hashing use the name alone.
 */
package selvinor.contexts.gameplay.entities.beings.player

import selvinor.contexts.playerpowerselection.domain.model.Power
import selvinor.gui.LocationSelections

import solnofen.gui.LocationSelection
import solnofen.util.html.breakTextAtSpaces

class PlayerPower(
    override val level: PlayerLevel,
    override val name: String,
    override val isActiveUse: Boolean,
    pointCost: Int,
    info: String
) : Power {
    override val magicPointCost: Int
    override val clericalPointCost: Int
    val info: String
    override val tooltipText: String

    val isMagicUserSpell: Boolean
        get() = PlayerClasses.magicUser.contains(level)

    val isClericalSpell: Boolean
        get() = PlayerClasses.cleric.contains(level)

    val locationSelection: LocationSelection?
        get() = when (this) {
            PlayerPowers.fireEyeBeams -> LocationSelections.fireEyeBeams
            PlayerPowers.leap -> LocationSelections.leap
            PlayerPowers.emitLightning -> LocationSelections.emitLightning
            PlayerPowers.conjureDeathFog -> LocationSelections.conjureDeathFog
            PlayerPowers.placeVengefulSymbol -> LocationSelections.placeVengefulSymbol
            PlayerPowers.throwBoulder -> LocationSelections.throwBoulder
            PlayerPowers.freezeBeing -> LocationSelections.freezeBeing
            PlayerPowers.hurlFireball -> LocationSelections.hurlFireball
            else -> null
        }

    init {
        // For example, cost 5 with a level only in magicUser gives magicPointCost 5 and
        // clericalPointCost 0, and a level in neither group gives 0 for both.
        this.magicPointCost = if (PlayerClasses.magicUser.contains(level)) pointCost else 0
        this.clericalPointCost = if (PlayerClasses.cleric.contains(level)) pointCost else 0
        this.info = breakTextAtSpaces(info, 50)

        // A repeated name is added to the list again but replaces the earlier map entry.
        powers.add(this)
        powersMap[name] = this

        // Here info is the constructor parameter, so the tooltip holds the text as passed, without
        // the 50-character wrapping.
        tooltipText = "<B>$name</B><br>$info"
    }

    override fun equals(other: Any?): Boolean {
        return other === this || other is PlayerPower && other.name == name
    }

    override fun toString(): String {
        return name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    companion object {

        // every power created, in creation order and by name
        var powers = ArrayList<PlayerPower>()

        var powersMap = HashMap<String, PlayerPower>()
    }

}
