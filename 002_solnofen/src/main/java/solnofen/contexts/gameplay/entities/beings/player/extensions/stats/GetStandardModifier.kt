package solnofen.contexts.gameplay.entities.beings.player.extensions.stats

/**
 * Gets the given [score]'s standard modifier.
 */
fun getStandardModifier(score: Int): Int = (score - 10) / 2

/**
 * Gets the given [score]'s standard modifier, reduced to three fifths.
 */
fun getDampenedStandardModifier(score: Int): Int = getStandardModifier(score) * 3 / 5
