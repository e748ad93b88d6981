package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import solnofen.contexts.gameplay.entities.beings.monsters.Monster1

/** An invisible poltergeist. */
class Poltergeist : Monster1()
