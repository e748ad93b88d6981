package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import solnofen.contexts.gameplay.entities.beings.monsters.Monster1

/** A suit of mirrored armor. */
class MirroredArmor : Monster1()
