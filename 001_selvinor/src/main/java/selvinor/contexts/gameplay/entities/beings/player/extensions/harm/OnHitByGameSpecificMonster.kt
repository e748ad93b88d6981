/*
 * Applies the side effect of a Selvinor monster's special attack after it hits the player, with
 * the effect chosen by which attack landed. Most branches first call avoid with hitBy or
 * damageAmount, sometimes shifted by a fixed offset, and apply the effect only when the result is
 * not avoided. A few branches skip the roll or use a fixed value. Some branches cast the monster
 * to its specialization and report back to it, so those attacks must come from that kind of
 * monster. Attacks not listed do nothing.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.harm

import kotlin.math.round

import selvinor.contexts.gameplay.entities.beings.monsters.SelvinorMonsterAttacks
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Gremlin
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Munchkin
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Mutivider
import selvinor.contexts.gameplay.entities.beings.monsters.specializations.Vampire
import selvinor.contexts.gameplay.entities.beings.player.SelvinorDiseases

import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.extensions.effects.avoid
import solnofen.contexts.gameplay.entities.beings.extensions.effects.becomeParalyzed
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributes
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.decrementBaseAttribute
import solnofen.contexts.gameplay.entities.beings.player.extensions.experience.loseExperienceLevel
import solnofen.contexts.gameplay.entities.beings.player.extensions.gold.loseGold
import solnofen.contexts.gameplay.entities.beings.player.extensions.health.onStruckByDisease
import solnofen.contexts.gameplay.entities.beings.player.extensions.inventory.getFirstLitTorch
import solnofen.contexts.gameplay.entities.beings.player.extensions.inventory.loseRandomNonGroupableInventoryItem
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.ItemLostReason
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.loseRation
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.items.extensions.condition.avoidOrDegrade
import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes
import solnofen.util.math.randomInt

fun Player.onHitByGameSpecificMonster(
  monster: Monster,
  attack: MonsterAttack,
  damageAmount: Int,
  hitBy: Int
) {
  when (attack) {
    SelvinorMonsterAttacks.mummyArm -> {
      // The mummy, scum shamble and typhoid zombie disease rolls use damageAmount rather than
      // hitBy, so the roll follows the damage dealt, not the hit value.
      val result = avoid(damageAmount)
      if (!result.avoided) {
        onStruckByDisease(SelvinorDiseases.mummy)
      }
    }
    SelvinorMonsterAttacks.ghoulClaw -> {
      val result = avoid(hitBy)
      if (!result.avoided) {
        val maxDuration = 5
        // Duration shrinks linearly as endurance rises, and round breaks ties to even. Endurance
        // 10 gives 5 × 10 / 20.0 = 2.5, which rounds to 2. Endurance 0 gives 5, and endurance 20
        // gives 0.
        val duration =
          round(maxDuration * (20 - attributeValues.endurance) / 20.0).toInt()
        becomeParalyzed(duration)
      }
    }
    SelvinorMonsterAttacks.rogueDagger -> {
      val result = avoid(hitBy)
      if (!result.avoided) {
        // Passes 3 to onPoisoned, where the dart, wasp, snake, medusa and spider branches pass 1.
        statuses.onPoisoned(3)
      }
    }
    SelvinorMonsterAttacks.cannibalBlowgunDart -> {
      val result = avoid(hitBy)
      if (!result.avoided) {
        statuses.onPoisoned(1)
      }
    }
    SelvinorMonsterAttacks.giantWaspSting -> {
      // The offset lowers the value given to avoid by 4 compared with the plain hitBy branches;
      // the other negative offsets below work the same way.
      val result = avoid(hitBy - 4)
      if (!result.avoided) {
        statuses.onPoisoned(1)
      }
    }
    SelvinorMonsterAttacks.poisonousSnakeFangs -> {
      val result = avoid(hitBy)
      if (!result.avoided) {
        statuses.onPoisoned(1)
      }
    }
    SelvinorMonsterAttacks.livingDeadPirateGrab -> {
      val result = avoid(hitBy)
      if (!result.avoided) {
        loseGold(randomInt(1, 20), ItemLostReason.stolen)
      }
    }
    SelvinorMonsterAttacks.munchkinGrab -> {
      val result = avoid(hitBy)
      if (!result.avoided) {
        loseRation(ItemLostReason.stolen)
        // This check runs even when loseRation took nothing, so a player who already had no
        // rations still triggers onNoRationsLeft. The cast throws if the attacker is not a
        // Munchkin.
        if (items.inventory.getFirstItemOfType(GroupableItemTypes.ration) == null) {
          (monster as Munchkin).onNoRationsLeft(this)
        }
      }
    }
    SelvinorMonsterAttacks.rusterAntenna -> {
      // This branch makes no roll of its own and hands hitBy to onHitByRusterAntenna.
      onHitByRusterAntenna(hitBy)
    }
    SelvinorMonsterAttacks.gremlinSwipe -> {
      val result = avoid(hitBy)
      if (!result.avoided) {
        // onItemSwiped is called whether or not an item was actually lost, and the cast requires
        // the attacker to be a Gremlin.
        loseRandomNonGroupableInventoryItem(ItemLostReason.stolen)
        (monster as Gremlin).onItemSwiped()
      }
    }
    SelvinorMonsterAttacks.scumShambleArm -> {
      val result = avoid(damageAmount - 4)
      if (!result.avoided) {
        onStruckByDisease(SelvinorDiseases.scumShamble)
      }
    }
    SelvinorMonsterAttacks.ghastClaw -> {
      val result = avoid(hitBy - 6)
      if (!result.avoided) {
        decrementBaseAttribute(PlayerAttributes.strength)
      }
    }
    SelvinorMonsterAttacks.negadeadClaw -> {
      val result = avoid(hitBy - 4)
      if (!result.avoided) {
        // The negadead, killer corpse and poltergeist each drain one level; the vampire branch
        // drains two.
        loseExperienceLevel()
      }
    }
    SelvinorMonsterAttacks.killerCorpseTouch -> {
      val result = avoid(hitBy - 2)
      if (!result.avoided) {
        loseExperienceLevel()
      }
    }
    SelvinorMonsterAttacks.typhoidZombieRend -> {
      val result = avoid(damageAmount - 2)
      if (!result.avoided) {
        // One failed roll applies all three typhoid diseases together.
        onStruckByDisease(SelvinorDiseases.typhoidZombie1)
        onStruckByDisease(SelvinorDiseases.typhoidZombie2)
        onStruckByDisease(SelvinorDiseases.typhoidZombie3)
      }
    }
    SelvinorMonsterAttacks.slimeChuckerSlime -> {
      val result = avoid(hitBy)
      if (!result.avoided) {
        // When no item is returned, nothing degrades; hitBy 9 gives a degrade value of 4 after
        // integer division.
        items.randomItem?.avoidOrDegrade(hitBy / 2)
      }
    }
    SelvinorMonsterAttacks.vampireDrainStrike -> {
      val result = avoid(hitBy)
      if (!result.avoided) {
        // Both levels are lost before the vampire is told the drain worked, and the cast throws if
        // the attacker is not a Vampire.
        loseExperienceLevel()
        loseExperienceLevel()
        (monster as Vampire).onDrainStrikeWorked()
      }
    }
    SelvinorMonsterAttacks.batBite -> {
      // The bite matters only while the inventory holds a lit torch, and its roll uses a fixed -6
      // however hard the bat hit.
      items.inventory.getFirstLitTorch()?.let {
        val result = avoid(-6)
        if (!result.avoided) {
          onMessage("Your torch is extinguished!")
          it.extinguish()
        }
      }
    }
    SelvinorMonsterAttacks.minotaurFistHornCombo -> {
      // There is no avoid roll here: a hit value of 4 or more adds extra pierce damage from
      // randomInt(1, 4).
      if (hitBy >= 4) {
        takeDamage(Damage(randomInt(1, 4), DamageForms.pierce))
      }
    }
    SelvinorMonsterAttacks.mutatedRatBite -> {
      val result = avoid(hitBy)
      if (!result.avoided) {
        onStruckByDisease(SelvinorDiseases.mutatedRat)
      }
    }
    SelvinorMonsterAttacks.giantRatBite -> {
      val result = avoid(-6)
      if (!result.avoided) {
        onStruckByDisease(SelvinorDiseases.rat)
      }
    }
    SelvinorMonsterAttacks.deathbotGrasp -> {
      val result = avoid(hitBy)
      if (!result.avoided) {
        items.getRandomEquippedItem()?.avoidOrDegrade(hitBy / 2)
      }
    }
    SelvinorMonsterAttacks.poltergeistTouch -> {
      val result = avoid(hitBy)
      if (!result.avoided) {
        loseExperienceLevel()
      }
    }
    SelvinorMonsterAttacks.livingDeadWizard2VortexBeam -> {
      val result = avoid(hitBy)
      if (!result.avoided) {
        // The degrade value is half of hitBy plus 5, so hitBy 6 gives 3 + 5 = 8.
        items.getRandomEquippedItem()?.avoidOrDegrade(hitBy / 2 + 5)
      }
    }
    SelvinorMonsterAttacks.mutividerRazorSwipe -> {
      // There is no avoid roll, and the Mutivider is told only when loseRation reports that a
      // ration was taken.
      if (loseRation(ItemLostReason.stolen)) {
        (monster as Mutivider).onRationTheftWorked()
      }
    }
    SelvinorMonsterAttacks.medusaSnakes,
    SelvinorMonsterAttacks.giantSpiderBite -> {
      val result = avoid(hitBy)
      if (!result.avoided) {
        statuses.onPoisoned(1)
      }
    }
  }
}
