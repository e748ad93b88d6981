package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import solnofen.contexts.gameplay.entities.beings.monsters.Monster1

/** An invisible stalkin, which once activated hunts the player wherever they go. */
class Stalkin : Monster1() {
    override fun act() {
        val player = area.player

        if (isActivated && player != null) {
            seekLocationIfNotFocusedOnPlayer(player.location)
        }

        super.act()
    }
}
