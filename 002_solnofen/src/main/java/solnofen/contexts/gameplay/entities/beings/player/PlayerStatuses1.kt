package solnofen.contexts.gameplay.entities.beings.player

import java.io.Serializable

/**
 * Lets a specific game make a player immune to poison.
 */
var gameSpecificPlayerImmuneToPoison: (Player) -> Boolean = { false }

/**
 * The poison and diseases the given player suffers from.
 */
open class PlayerStatuses1(val player: Player) : PlayerStatuses, Serializable {

    override var poisonLevel: Int = 0
        protected set

    override val isPoisoned: Boolean
        get() = poisonLevel > 0

    override fun onPoisoned(level: Int) {
        if (gameSpecificPlayerImmuneToPoison(player)) return
        val wasPoisoned = isPoisoned
        // at most 10, so that poison still strikes at least every turn (every 10 / poisonLevel turns)
        poisonLevel = minOf(10, poisonLevel + level)
        if (!wasPoisoned && isPoisoned) player.reportVitalStatChange()
    }

    override fun reducePoisonLevel() {
        if (poisonLevel <= 0) return
        poisonLevel--
        if (poisonLevel == 0) player.reportVitalStatChange()
    }

    private val afflictions = ArrayList<DiseaseAffliction>()

    // the live list: callers curing diseases loop on it until it is empty
    override val diseaseAfflictions: List<DiseaseAffliction>
        get() = afflictions

    override val isDiseased: Boolean
        get() = afflictions.isNotEmpty()

    override val numDiseases: Int
        get() = afflictions.size

    override fun onAfflictedWithDisease(affliction: DiseaseAffliction) {
        afflictions.add(affliction)
    }

    override fun onDiseaseCured() {
        if (afflictions.isNotEmpty()) afflictions.removeAt(0)
    }
}
