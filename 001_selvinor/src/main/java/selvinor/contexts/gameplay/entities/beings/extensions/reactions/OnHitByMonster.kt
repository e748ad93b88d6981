/*
 * Holds the side effects that particular monster attacks have on a being. The pre-damage hook
 * checks for the two instant-kill attacks and returns true only when it has dealt one. The
 * post-damage hook adds paralysis, a teleport or healing after an ordinary hit. Swallowing whole
 * is a separate death sequence that the giant worm bite uses.
 */
package selvinor.contexts.gameplay.entities.beings.extensions.reactions

import selvinor.contexts.gameplay.entities.beings.monsters.SelvinorMonsterAttacks
import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeHealing
import solnofen.contexts.gameplay.entities.beings.extensions.effects.avoid
import solnofen.contexts.gameplay.entities.beings.extensions.effects.becomeParalyzed
import solnofen.contexts.gameplay.entities.beings.extensions.location.teleportRandomlyWithinArea
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.receiveMessageIfInLOSOf
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.util.sleepThread
import solnofen.util.math.randomInt
import solnofen.util.math.randomBoolean

/**
 * Both kill branches require hitBy of 8 or more. Every other attack, and any lower hitBy, falls
 * through to return false.
 */
fun Being.onHitByMonster_PreDamage(monster: Monster,
			 attack: MonsterAttack, damageAmount: Int, hitBy: Int): Boolean
{
	if (attack == SelvinorMonsterAttacks.guardianSwordSlash) {

		if (hitBy >= 8) {

			area.player?.receiveMessageIfInLOSOf(location, "DECAPITATED!!")
			sleepThread(1000)
			// Dealing damage equal to the current hitPoints takes the being down in one blow.
			takeDamage(Damage(hitPoints, DamageForms.decapitation))
			return true
		}
	}
	else if (attack == SelvinorMonsterAttacks.giantWormBite) {

		if (hitBy >= 8) {

			sufferBeingSwallowedWhole(monster)
			return true
		}
	}
	return false
}

fun Being.onHitByMonster_PostDamage(monster: Monster,
			  attack: MonsterAttack, damageAmount: Int, hitBy: Int)
{
	if (attack == SelvinorMonsterAttacks.transparentGelatinoidAcid ||
		attack == SelvinorMonsterAttacks.giantCentipedeBite) {

		// hitBy is passed straight to avoid here. The living dead wizard touch further down passes
		// hitBy + 8 instead.
		val result = avoid(hitBy)
		if (!result.avoided) {

			becomeParalyzed(1)
		}
	}
	else if (attack == SelvinorMonsterAttacks.ghoulClaw) {

		val result = avoid(hitBy)
		if (!result.avoided) {

			// The paralysis length comes from randomInt(1, 5), unlike the fixed lengths that the
			// other paralyzing attacks use.
			becomeParalyzed(randomInt(1, 5))
		}
	}
	else if (attack == SelvinorMonsterAttacks.sentryborgStunRay) {

		val result = avoid(hitBy)
		if (!result.avoided) {

			becomeParalyzed(2)
		}
	}
	else if (attack == SelvinorMonsterAttacks.pretegClaw) {

		val result = avoid(hitBy)
		if (!result.avoided) {

			teleportRandomlyWithinArea()
		}
	}
	else if (attack == SelvinorMonsterAttacks.painkillerInjection) {

		// No avoid roll is made here. A coin flip alone decides whether the being is healed.
		if (randomBoolean) {

			takeHealing(randomInt(1, 12))
		}
	}
	else if (attack == SelvinorMonsterAttacks.livingDeadWizardTouch) {

		val result = avoid(hitBy + 8)
		if (!result.avoided) {

			becomeParalyzed(2)
		}
	}
}

fun Being.sufferBeingSwallowedWhole(swallower: Being)
{
	area.onSoundIssued(SelvinorSounds.gulp, location)

	sleepThread(200)

	// The move comes before the message, so the line-of-sight check on location uses the
	// swallower's square.
	area.moveEntity(this, swallower.location)

	sleepThread(50)

	area.player?.receiveMessageIfInLOSOf(location, "SWALLOWED WHOLE!")

	sleepThread(1000)

	// Damage equal to the current hitPoints finishes the victim, with swallow as the damage form.
	takeDamage(Damage(hitPoints, DamageForms.swallow))
}
