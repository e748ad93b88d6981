package solnofen.contexts.gameplay.entities.terrains.extensions

import solnofen.contexts.gameplay.entities.terrains.createTerrain
import solnofen.contexts.gameplay.entities.terrains.specializations.Chest
import solnofen.contexts.gameplay.entities.terrains.traps.Trap
import solnofen.contexts.gameplay.entities.terrains.types.trapTypes
import solnofen.util.math.randomInt

private const val chanceOfTrapInOne = 4

/**
 * Checks whether this chest is trapped: now and then it is, with a trap of a type valid for its
 * area, which lies where the chest is, and springs when the chest is opened.
 */
fun Chest.checkForBeingTrapped() {
    if (randomInt(1, chanceOfTrapInOne) != 1) return

    val valids = trapTypes.filter { it.isValidForArea(area) }
    val totalFrequency = valids.sumOf { it.frequency }
    if (totalFrequency <= 0) return

    var pick = randomInt(1, totalFrequency)
    val trapType = valids.first { pick -= it.frequency; pick <= 0 }

    val trap = createTerrain(trapType) as Trap
    trap.setOnChest(this)
    this.trap = trap
    area.addEntity(trap, location)
}
