package selvinor.gui.displays

import selvinor.contexts.gameplay.entities.beings.extensions.attacking.SelvinorAttackTypes

import solnofen.contexts.gameplay.entities.beings.player.Player

/**
 * Appends to the defense label, which holds the player's defense against normal attacks,
 * his defense against firearm and laser attacks.
 */
fun appendToSelvinorDefenseLabel(buffer: StringBuffer, player: Player) {
    buffer.append("/").append(player.getDefense(SelvinorAttackTypes.bullet, null))
    buffer.append("/").append(player.getDefense(SelvinorAttackTypes.laser, null))
}
