package solnofen.contexts.gameplay.entities.beings.monsters

import solnofen.contexts.gameplay.entities.beings.monsters.types.MonsterType

/**
 * A factory method for game-specific monsters.
 */
var createGameSpecificMonster: (MonsterType) -> Monster? = { null }

/**
 * Creates a monster according to [MonsterType].
 */
fun createMonster(type: MonsterType): Monster =
    createGameSpecificMonster(type)?.also { it.onCreated(type) } ?: (if (type.lightRadius == null) {
        // This is used only when the game-specific factory returns null; types with a light radius
        // need LightSourceMonster.
        Monster1()
    } else {
        LightSourceMonster()
    }).also { it.onCreated(type) }
