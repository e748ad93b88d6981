/*
 * Extension functions that scale or zero a Damage's amount in place, depending on its form or its
 * weapon; each one overwrites amount, so applying several in a row compounds their factors.
 */
package solnofen.contexts.gameplay.entities.damage.extensions

import kotlin.math.roundToInt

import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForm
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.items.weapons.extensions.canHit

fun Damage.affectForm(formToAffect: DamageForm, factor: Float) {
	if (this.form == formToAffect) {
		// toInt truncates toward zero: 5 * 0.5 = 2.5 becomes 2.
		amount = (amount.toFloat() * factor).toInt()
	}
}

fun Damage.affectForNonAttacks(factor: Float) {
	if (this.form != DamageForms.slash &&
		this.form != DamageForms.pierce &&
		this.form != DamageForms.bluntImpact) {
		amount = (amount.toFloat() * factor).toInt()
	}
}

fun Damage.affectForAttacks(factor: Float) {
	if (this.form == DamageForms.slash ||
		this.form == DamageForms.pierce ||
		this.form == DamageForms.bluntImpact) {
		amount = (amount.toFloat() * factor).toInt()
	}
}

fun Damage.affectByWeaponPlusNeededToHit(plusNeeded: Int) {
	val weapon = this.weapon
	// A non-positive requirement or a missing weapon leaves the amount untouched.
	if (plusNeeded > 0 && weapon != null) {
		if (!weapon.canHit(plusNeeded)) {
			this.amount = 0
		}
	}
}

fun Damage.affectForEdgedWeapons(factor: Float) {
	this.weapon?.let { weapon ->
		if (weapon.weaponType.isEdged) {
			// Unlike the form-based functions, this rounds, so 5 * 0.5 = 2.5 becomes 3.
			this.amount = (this.amount.toFloat() * factor).roundToInt()
		}
	}
}
