/*
 * Narrows where Selvinor terrain types may appear by adding level thresholds and the area motif's
 * isTech flag on top of the base TerrainType1 check. Each failed rule returns false at once, and
 * only types that pass every rule reach super.isValidForArea.
 */
package selvinor.contexts.gameplay.entities.terrains.types

import selvinor.contexts.gameplay.areas.AreaLevels
import selvinor.contexts.gameplay.areas.SelvinorArea
import selvinor.contexts.gameplay.areas.SelvinorAreaMotif

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.entities.terrains.types.TerrainType1

class SelvinorTerrainType1(
    name: String,
    imageName: String?,
    isPassible: Boolean,
    frequency: Int,
    firesPlayerAtEvents: Boolean,
    isTrap: Boolean,
    avoidance: Int,
    isTalker: Boolean,
    isSeller: Boolean,
    isFixer: Boolean
) : TerrainType1(
    name,
    imageName,
    isPassible,
    frequency,
    firesPlayerAtEvents,
    isTrap,
    avoidance,
    isTalker,
    isSeller,
    isFixer
) {

    override fun isValidForArea(area: Area): Boolean {
        // only Selvinor areas are supported
        area as SelvinorArea
        if (equals(SelvinorTerrainTypes.boulder))
            // level!! throws if the area has no level, and boulders need at least the ruins1
            // index.
            if ((area as SelvinorArea).level!!.index < AreaLevels.ruins1.index)
                return false
        val motif = area.motif as SelvinorAreaMotif
        // when takes only the first matching branch, so the five tech-only types never reach the
        // second branch, and traps pass both. For example, a vendingMachine in a non-tech motif is
        // rejected, while any other non-trap type in a tech motif is rejected.
        when {
            equals(SelvinorTerrainTypes.vendingMachine) || equals(SelvinorTerrainTypes.radiation)
                    || equals(SelvinorTerrainTypes.repairMachine)
                    || equals(SelvinorTerrainTypes.robotCommandInterface)
                    || equals(SelvinorTerrainTypes.holographicTrainer) -> {
                if (!motif.isTech)
                    return false
                if (equals(SelvinorTerrainTypes.robotCommandInterface)
                    || equals(SelvinorTerrainTypes.holographicTrainer))
                    if ((area as SelvinorArea).level!!.index < AreaLevels.base1.index)
                        return false
            }
            !isTrap && motif.isTech -> return false
        }
        // These three traps each need a minimum level index: swamp1, city1 and dungeonB1 in that
        // order.
        if (equals(SelvinorTerrainTypes.fireballTrap))
            if ((area as SelvinorArea).level!!.index < AreaLevels.swamp1.index)
                return false
        if (equals(SelvinorTerrainTypes.lightningBoltTrap))
            if ((area as SelvinorArea).level!!.index < AreaLevels.city1.index)
                return false
        if (equals(SelvinorTerrainTypes.gasserTrap))
            if ((area as SelvinorArea).level!!.index < AreaLevels.dungeonB1.index)
                return false
        return super.isValidForArea(area)
    }
}
