/*
 * Defines the diseases Selvinor's monsters pass on as shared Disease values. Each one pairs a name
 * with the PlayerAttributes member it bears on and a number.
 */
package selvinor.contexts.gameplay.entities.beings.player

import solnofen.contexts.gameplay.entities.beings.player.Disease
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributes

/**
 * The diseases that Selvinor's monsters pass on to the player.
 */
object SelvinorDiseases {
    val mummy = Disease("Mummy Rot", PlayerAttributes.endurance, 60)
    val scumShamble = Disease("Scum Shamble Fever", PlayerAttributes.agility, 80)
    /**
     * The three typhoid diseases bear on strength, endurance and agility in turn, so between them
     * they reach every attribute used here.
     */
    val typhoidZombie1 = Disease("Typhoid Weakness", PlayerAttributes.strength, 100)
    val typhoidZombie2 = Disease("Typhoid Fatigue", PlayerAttributes.endurance, 110)
    val typhoidZombie3 = Disease("Typhoid Tremors", PlayerAttributes.agility, 120)
    val mutatedRat = Disease("Mutation", PlayerAttributes.strength, 90)
    val rat = Disease("Rat Fever", PlayerAttributes.endurance, 40)
}
