package solnofen.contexts.gameplay.entities.beings.player

/**
 * The ailments a player may suffer from over time: poison and diseases.
 */
interface PlayerStatuses {
    /** Whether the player is poisoned. */
    val isPoisoned: Boolean

    /** How strong the poison in the player is (0 when not poisoned). */
    val poisonLevel: Int

    /** The player is poisoned to the given level, on top of any poison already in him. */
    fun onPoisoned(level: Int)

    /** Reduces the player's poison level by one. */
    fun reducePoisonLevel()

    /** Whether the player suffers from any disease. */
    val isDiseased: Boolean

    /** How many diseases the player suffers from. */
    val numDiseases: Int

    /** The diseases the player suffers from, oldest first. */
    val diseaseAfflictions: List<DiseaseAffliction>

    /** The player has caught a disease. */
    fun onAfflictedWithDisease(affliction: DiseaseAffliction)

    /** The player's oldest disease is cured. */
    fun onDiseaseCured()
}
