package selvinor.contexts.gameplay.entities.beings.player.extensions.stats

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackType
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation

/**
 * Returns the current defense modifier vs. attack.
 * @param attackType REQUIRED. The type of attack being made.
 * @param attacker The attacker, if any.
 */
fun Player.computeDefenseModifierVsAttack(attackType: AttackType, attacker: Being?): Int {
	val player = this as SelvinorPlayer

	var modifier = 0

	// Monk: can take off +1 per 2 levels when wearing no body armor.
	if (hasGainedLevel(PlayerLevels.monk)) {
		// Counts when the body slot is empty or holds something that is not armor. Level 7 gives
		// +3.
		val item: Item? = items.getEquippedItem(EquipLocation.BODY)

		if (item == null || !item.type.isArmor) {
			modifier += levelValues.level / 2
		}
	}

	// Paladin: can add +2 vs. Evil.
	if (hasGainedLevel(PlayerLevels.paladin) && attacker != null && attacker.isEvil) {
		modifier += 2
	}

	return modifier
}
