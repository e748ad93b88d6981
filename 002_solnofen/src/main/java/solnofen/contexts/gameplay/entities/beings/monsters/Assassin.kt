package solnofen.contexts.gameplay.entities.beings.monsters

/**
 * An assassin: a type of hider.
 */
class Assassin : Hider()
