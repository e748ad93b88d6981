package solnofen.contexts.gameplay.entities.terrains.specializations

import java.io.Serializable

import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.creation.CreateMonsterReasons
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.creation.createMonsterForReason
import solnofen.contexts.gameplay.entities.beings.monsters.types.MonsterType
import solnofen.contexts.gameplay.entities.beings.monsters.types.nameToMonsterTypeMap
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.gameplay.entities.terrains.Terrain1
import solnofen.contexts.gameplay.game.Game

/**
 * An unseen terrain, placed by an area's map, that once started summons a number of monsters, one
 * every so many turns, and is done when all of them are dead.
 */
open class Summoner : Terrain1() {

    /** Tells whether a summoner may start summoning. */
    interface StartCriterion : Serializable {
        fun getCanStart(summoner: Terrain, player: Player): Boolean
    }

    /** Is told when a summoner is done. */
    interface DoneListener : Serializable {
        fun onDone(summoner: Terrain)
    }

    // The type is kept by name, as types are not saved with the game.
    private var monsterTypeName: String? = null

    private var summonLocation: PixelPoint? = null

    private var turnsBetweenSummons = 1

    private var numToSummon = 0

    private var startCriterion: StartCriterion? = null

    private var doneListener: DoneListener? = null

    private var startTurn: Int? = null

    private val summoned = ArrayList<Monster>()

    /**
     * Has this summoner summon [numToSummon] monsters of the given [type], one every
     * [turnsBetweenSummons] turns, at [summonLocation] (or else its own location), once
     * [startCriterion] (or else the player's seeing it) allows; [doneListener] is told when all
     * of them are dead.
     */
    fun setSummoningParameters(
        type: MonsterType,
        summonLocation: PixelPoint?,
        turnsBetweenSummons: Int,
        numToSummon: Int,
        startCriterion: StartCriterion?,
        doneListener: DoneListener?
    ) {
        monsterTypeName = type.name
        this.summonLocation = summonLocation?.let { PixelPoint(it) }
        this.turnsBetweenSummons = turnsBetweenSummons
        this.numToSummon = numToSummon
        this.startCriterion = startCriterion
        this.doneListener = doneListener
    }

    override fun act() {
        val monsterTypeName = monsterTypeName ?: return
        val player = area.player ?: return
        val turn = Game.currentGame!!.turn

        if (startTurn == null) {
            val canStart = startCriterion?.getCanStart(this, player) ?: player.isInLOSOf(location)
            if (!canStart) return
            startTurn = turn
        }

        if (summoned.size < numToSummon) {
            if ((turn - startTurn!!) % turnsBetweenSummons == 0) {
                createMonsterForReason(
                    area, summonLocation ?: location, nameToMonsterTypeMap[monsterTypeName]!!,
                    CreateMonsterReasons.summoning
                )?.let { monster ->
                    monster.activate()
                    summoned += monster
                }
            }
        } else if (summoned.all { it.isDead }) {
            doneListener?.onDone(this)
            area.removeEntity(this)
        }
    }
}
