package solnofen.contexts.gameplay.entities.beings.monsters.extensions.creation

import solnofen.contexts.gameplay.entities.beings.monsters.Monster

fun Monster.split() {

    // Create another monster.

    val newMonster = createMonsterForReason(area, location, type, CreateMonsterReasons.split)

    // Split hit points; no new monster if there was no room for it.

    newMonster?.onHitPointsDetermined(hitPoints / 2)
    // Odd totals favour the original: 7 gives the new monster 3 and keeps 4. Without room, hit
    // points are unchanged.
    if (newMonster != null) onHitPointsDetermined(hitPoints - hitPoints / 2)
}
