package solnofen.contexts.gameplay.game.extensions

import solnofen.contexts.gameplay.game.Game

/** Gives every terrain, monster, talker being, item and the living player a step. */
fun Game.startTurn() {
    val area = player.area

    // map { it } iterates a copy, so act may change the area's lists. Items are iterated directly.
    area.terrains.map { it }.forEach{ it.act() }

    area.monsters.map { it }.forEach{ it.act(); it.onTurnOver() }

    // Gives the talker beings a step.
    area.talkerBeings.map{ it }.forEach{ it.act(); it.onTurnOver() }

    area.items.forEach { it.act(); it.onTurnOver() }

    if (!player.isDead) {
        player.act()
        player.onTurnOver()
    }
}
