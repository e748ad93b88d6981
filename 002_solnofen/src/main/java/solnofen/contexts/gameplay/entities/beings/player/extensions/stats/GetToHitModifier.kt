package solnofen.contexts.gameplay.entities.beings.player.extensions.stats

import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributeModifierProvider
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.offhandWeapon
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.weapon
import solnofen.contexts.gameplay.entities.items.weapons.Weapon
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponTypes

/**
 * Gets the player's to-hit modifier while attacking.
 * @param offhand whether we're attacking using the offhand weapon.
 * @param victim the being being hit.
 */
fun Player.getToHitModifier(offhand: Boolean, victim: Being): Int {
    var result = 0
    val weapon = if (!offhand) weapon else offhandWeapon
    // Throws when offhand is true and no offhand weapon is equipped, so offhand attacks must only
    // be requested while one is held.
    result += weapon!!.weaponType.toHitModifier
    // The game-specific hook sees only the weapon type modifier; attribute modifiers are added
    // after it and cannot be adjusted by it.
    result = adjustGameSpecificPlayerToHitModifier(this, result, victim, weapon)
    val provider = PlayerAttributeModifierProvider
    val values = attributeValues
    // The agility two-weapon modifier is skipped whenever either hand is wielded bare.
    if (getAttacksPerTurn(true) > 0 && !isHandBeingUsedAsWeapon())
        result += provider.toHitWithTwoWeaponsModifierForAgility(values.agility, offhand)
    // Melee uses strength and ranged uses agility, never both.
    if (!weapon.weaponType.isRanged)
        result += provider.toHitModifierForStrength(values.strength)
    else result += provider.rangedAttackToHitModifierForAgility(values.agility)
    return result
}

/**
 * Called when we need to update player to-hit modifiers in response to game-specific rules.
 */
var adjustGameSpecificPlayerToHitModifier: (Player, Int, Being, Weapon) -> Int = { _, previous, _, _ -> previous }

/**
 * Returns whether either of the player's hands is wielded as a weapon.
 */
fun Player.isHandBeingUsedAsWeapon() =
    weapon.weaponType == WeaponTypes.hand || offhandWeapon?.weaponType == WeaponTypes.hand
