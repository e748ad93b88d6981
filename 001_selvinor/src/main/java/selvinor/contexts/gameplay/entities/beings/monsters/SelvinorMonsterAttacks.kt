/*
 * Defines a fixed catalogue of monster attacks as shared, named values. Each one is built once by
 * calling the SelvinorMonsterAttack constructor with a display label, four integers and a damage
 * form from the solnofen damage package. Nothing here computes or changes state. Other code
 * reaches an attack through its property name, so renaming a property breaks those references,
 * while changing its arguments changes every monster that reads it. Twelve entries pass nonzero
 * values in the last two integer slots, among them the crossbow, dart, pistol, rifle and ray
 * labels; every other entry passes zero for both.
 */
package selvinor.contexts.gameplay.entities.beings.monsters

import solnofen.contexts.gameplay.entities.damage.DamageForms.acid
import solnofen.contexts.gameplay.entities.damage.DamageForms.bluntImpact
import solnofen.contexts.gameplay.entities.damage.DamageForms.electricity
import solnofen.contexts.gameplay.entities.damage.DamageForms.laser
import solnofen.contexts.gameplay.entities.damage.DamageForms.pierce
import solnofen.contexts.gameplay.entities.damage.DamageForms.slash
import solnofen.contexts.gameplay.entities.damage.DamageForms.swallow

/**
 * As a Kotlin object this is a single instance, and its properties are all initialised together
 * the first time any of them is read. Every caller that reads, for example, orcSword therefore
 * gets the same SelvinorMonsterAttack reference.
 */
object SelvinorMonsterAttacks {
    /**
     * In every entry the first integer is never larger than the second. Pairs run from 1 and 1, as
     * in batBite, up to 10 and 40 in livingDeadWizard2VortexBeam, with 0 and 0 appearing only in
     * munchkinGrab and rusterAntenna.
     */
    val giantRatBite: SelvinorMonsterAttack = SelvinorMonsterAttack("bite", 1, 3, 0, 0, pierce)
    val batBite: SelvinorMonsterAttack = SelvinorMonsterAttack("bite", 1, 1, 0, 0, pierce)
    val orcSword: SelvinorMonsterAttack = SelvinorMonsterAttack("long sword", 1, 8, 0, 0, slash)
    /**
     * This is the first entry with nonzero final integers, 20 and 6, set against 0 and 0 for the
     * melee-labelled entries around it.
     */
    val orcCrossbow: SelvinorMonsterAttack = SelvinorMonsterAttack("crossbow", 1, 4, 20, 6, pierce)
    val goblinSword: SelvinorMonsterAttack = SelvinorMonsterAttack("short sword", 1, 6, 0, 0, slash)
    /**
     * skeletonSword takes the same arguments as goblinSword but is a separate object. Editing one
     * leaves the other unchanged, and whether the two compare equal depends on how
     * SelvinorMonsterAttack defines equality.
     */
    val skeletonSword: SelvinorMonsterAttack = SelvinorMonsterAttack("short sword", 1, 6, 0, 0, slash)
    val reptileManClaw: SelvinorMonsterAttack = SelvinorMonsterAttack("claw", 1, 2, 0, 0, slash)
    val reptileManBite: SelvinorMonsterAttack = SelvinorMonsterAttack("bite", 1, 8, 0, 0, pierce)
    val floatingSpheroidBite: SelvinorMonsterAttack =
        SelvinorMonsterAttack("bite", 1, 6, 0, 0, pierce)
    val zombieRend: SelvinorMonsterAttack = SelvinorMonsterAttack("rend", 1, 8, 0, 0, slash)
    val slimeOoze: SelvinorMonsterAttack = SelvinorMonsterAttack("ooze", 1, 8, 0, 0, acid)
    val warlockDagger: SelvinorMonsterAttack = SelvinorMonsterAttack("dagger", 1, 4, 0, 0, pierce)
    /**
     * warlockDarts has final integers of 8 and 7. Here the third integer is only slightly larger
     * than the fourth, whereas orcCrossbow has 20 and 6.
     */
    val warlockDarts: SelvinorMonsterAttack = SelvinorMonsterAttack("dart", 1, 2, 8, 7, pierce)
    val transparentGelatinoidAcid: SelvinorMonsterAttack =
        SelvinorMonsterAttack("acid", 2, 8, 0, 0, acid)
    val ogreFist: SelvinorMonsterAttack = SelvinorMonsterAttack("fist", 1, 10, 0, 0, bluntImpact)
    /**
     * munchkinGrab passes 0 for all four integers, as rusterAntenna does further down; these are
     * the only two entries with that pattern.
     */
    val munchkinGrab: SelvinorMonsterAttack = SelvinorMonsterAttack("grab", 0, 0, 0, 0, pierce)
    /**
     * berzerkerSword repeats the arguments of orcSword, so a change meant for both monsters has to
     * be made in both places.
     */
    val berzerkerSword: SelvinorMonsterAttack = SelvinorMonsterAttack("long sword", 1, 8, 0, 0, slash)
    val berzerkerDagger: SelvinorMonsterAttack = SelvinorMonsterAttack("dagger", 1, 4, 0, 0, pierce)
    val poisonousSnakeFangs: SelvinorMonsterAttack =
        SelvinorMonsterAttack("fangs", 1, 3, 0, 0, pierce) //TODO add poison
    val atomanFist: SelvinorMonsterAttack = SelvinorMonsterAttack("fist", 1, 6, 0, 0, bluntImpact)
    val atomanBite: SelvinorMonsterAttack = SelvinorMonsterAttack("bite", 2, 12, 0, 0, pierce)
    val gargoyleClaw: SelvinorMonsterAttack = SelvinorMonsterAttack("claw", 1, 3, 0, 0, slash)
    val gargoyleBite: SelvinorMonsterAttack = SelvinorMonsterAttack("bite", 1, 6, 0, 0, pierce)
    val gargoyleTail: SelvinorMonsterAttack = SelvinorMonsterAttack("tail", 1, 4, 0, 0, pierce)
    val rusterAntenna: SelvinorMonsterAttack =
        SelvinorMonsterAttack("antenna", 0, 0, 0, 0, pierce) //TODO add rust
    val blobAcid: SelvinorMonsterAttack = SelvinorMonsterAttack("acid", 1, 10, 0, 0, acid)
    val pretegClaw: SelvinorMonsterAttack = SelvinorMonsterAttack("claw", 1, 8, 0, 0, slash)
    /**
     * The pair 3 and 5 is narrower than most, since the first integer is more than half the
     * second. Compare trollRake's 5 and 8 or darkKnightSword's 7 and 20.
     */
    val minotaurFistHornCombo: SelvinorMonsterAttack =
        SelvinorMonsterAttack("fist/horn combo", 3, 5, 0, 0, bluntImpact)
    val dopplegangerFist: SelvinorMonsterAttack =
        SelvinorMonsterAttack("fist", 1, 12, 0, 0, bluntImpact)
    val gremlinSwipe: SelvinorMonsterAttack = SelvinorMonsterAttack("swipe", 1, 1, 0, 0, slash)
    val ghoulClaw: SelvinorMonsterAttack =
        SelvinorMonsterAttack("claw", 1, 3, 0, 0, slash) //TODO add paralysis
    val ghoulBite: SelvinorMonsterAttack =
        SelvinorMonsterAttack("bite", 1, 6, 0, 0, pierce) //TODO add paralysis
    val redDragonClaw: SelvinorMonsterAttack = SelvinorMonsterAttack("claw", 1, 8, 0, 0, slash)
    val redDragonBite: SelvinorMonsterAttack =
        SelvinorMonsterAttack("bite", 3, 30, 0, 0, pierce) //TODO add fire damage
    val medusaSnakes: SelvinorMonsterAttack =
        SelvinorMonsterAttack("snakes", 1, 4, 0, 0, pierce) //TODO add paralyzing venom
    val trollRake: SelvinorMonsterAttack = SelvinorMonsterAttack("rake", 5, 8, 0, 0, slash)
    val trollBite: SelvinorMonsterAttack = SelvinorMonsterAttack("bite", 2, 12, 0, 0, pierce)
    val negadeadClaw: SelvinorMonsterAttack =
        SelvinorMonsterAttack("claw", 1, 4, 0, 0, slash) //TODO add paralysis
    val assassinSword: SelvinorMonsterAttack =
        SelvinorMonsterAttack("long sword", 1, 8, 0, 0, slash) //TODO add paralysis
    val killerTreeLimb: SelvinorMonsterAttack =
        SelvinorMonsterAttack("limb", 2, 16, 0, 0, bluntImpact) //TODO add crushing blow
    val mummyArm: SelvinorMonsterAttack = SelvinorMonsterAttack("arm", 1, 12, 0, 0, bluntImpact)
    val hulksterClaw: SelvinorMonsterAttack = SelvinorMonsterAttack("claw", 3, 12, 0, 0, slash)
    val hulksterMandibles: SelvinorMonsterAttack =
        SelvinorMonsterAttack("mandibles", 2, 10, 0, 0, pierce)
    val earthElementalFist: SelvinorMonsterAttack =
        SelvinorMonsterAttack("fist", 4, 32, 0, 0, bluntImpact)
    val ferrousGolemSword: SelvinorMonsterAttack =
        SelvinorMonsterAttack("huge sword", 4, 40, 0, 0, slash)
    val darkKnightSword: SelvinorMonsterAttack =
        SelvinorMonsterAttack("two-handed sword", 7, 20, 0, 0, slash)
    val stalkinFist: SelvinorMonsterAttack = SelvinorMonsterAttack("fist", 4, 16, 0, 0, bluntImpact)
    val warpDemonArm: SelvinorMonsterAttack = SelvinorMonsterAttack("arm", 2, 8, 0, 0, bluntImpact)
    val vampireDrainStrike: SelvinorMonsterAttack =
        SelvinorMonsterAttack("drain strike", 5, 10, 0, 0, pierce) //TODO add drain strength
    val livingDeadWizardTouch: SelvinorMonsterAttack =
        SelvinorMonsterAttack("touch", 1, 10, 0, 0, pierce) //TODO add drain strength
    val livingDeadPirateGrab: SelvinorMonsterAttack = SelvinorMonsterAttack("grab", 1, 4, 0, 0, pierce)
    val livingDeadPirateRake: SelvinorMonsterAttack = SelvinorMonsterAttack("rake", 1, 8, 0, 0, slash)
    val painkillerInjection: SelvinorMonsterAttack =
        SelvinorMonsterAttack("injection", 1, 4, 0, 0, pierce) //TODO add poison
    val giantAntBite: SelvinorMonsterAttack = SelvinorMonsterAttack("bite", 1, 6, 0, 0, pierce)
    val dreadedPansyNeedle: SelvinorMonsterAttack =
        SelvinorMonsterAttack("needle", 1, 4, 10, 5, pierce) //TODO add poison
    val scumShambleArm: SelvinorMonsterAttack = SelvinorMonsterAttack("arm", 1, 8, 0, 0, bluntImpact)
    val giantWaspBite: SelvinorMonsterAttack = SelvinorMonsterAttack("bite", 2, 8, 0, 0, pierce)
    val giantWaspSting: SelvinorMonsterAttack =
        SelvinorMonsterAttack("sting", 1, 4, 0, 0, pierce) //TODO add poison
    /**
     * weirdThingZap and sentryborgStunRay are the only two electricity entries, and both have
     * nonzero final integers (7 and 7 here, 10 and 8 there).
     */
    val weirdThingZap: SelvinorMonsterAttack = SelvinorMonsterAttack("zap", 1, 12, 7, 7, electricity)
    val hydraBite: SelvinorMonsterAttack = SelvinorMonsterAttack("bite", 1, 10, 0, 0, pierce)
    val giantZombieBlow: SelvinorMonsterAttack =
        SelvinorMonsterAttack("crushing blow", 2, 24, 0, 0, bluntImpact) //TODO add crushing
    val moldySkeletonRapier: SelvinorMonsterAttack = SelvinorMonsterAttack("rapier", 1, 8, 0, 0, slash)
    val ghostTouch: SelvinorMonsterAttack =
        SelvinorMonsterAttack("touch", 4, 12, 0, 0, pierce) //TODO add drain
    val killerCorpseTouch: SelvinorMonsterAttack = SelvinorMonsterAttack("touch", 1, 3, 0, 0, pierce)
    val giantSpiderBite: SelvinorMonsterAttack =
        SelvinorMonsterAttack("bite", 2, 8, 0, 0, pierce) //TODO add poison
    val ghastClaw: SelvinorMonsterAttack =
        SelvinorMonsterAttack("claw", 1, 4, 0, 0, slash)//TODO add paralysis
    val ghastBite: SelvinorMonsterAttack = SelvinorMonsterAttack("bite", 1, 8, 0, 0, pierce) //TODO add paralysis
    /**
     * giantWormBite is the only entry that uses the swallow form. All the others use pierce,
     * slash, acid, bluntImpact, electricity or laser.
     */
    val giantWormBite: SelvinorMonsterAttack =
        SelvinorMonsterAttack("bite", 2, 20, 0, 0, swallow)//TODO add acid. Can swallow.
    val acidDragonClaw: SelvinorMonsterAttack = SelvinorMonsterAttack("claw", 1, 5, 0, 0, slash)
    val acidDragonBite: SelvinorMonsterAttack =
        SelvinorMonsterAttack("bite", 3, 16, 0, 0, pierce) //TODO add acid
    val visculoidTouch: SelvinorMonsterAttack =
        SelvinorMonsterAttack("corrosive touch", 3, 21, 0, 0, acid)
    val mirroredArmorRam: SelvinorMonsterAttack =
        SelvinorMonsterAttack("ramming attempt", 5, 10, 0, 0, bluntImpact)
    val guardianSwordSlash: SelvinorMonsterAttack =
        SelvinorMonsterAttack("vorpal slash", 3, 30, 0, 0, slash)
    val landSharkBite: SelvinorMonsterAttack = SelvinorMonsterAttack("bite", 2, 16, 0, 0, pierce)
    val cyclopsClub: SelvinorMonsterAttack = SelvinorMonsterAttack("club", 3, 8, 0, 0, bluntImpact)
    val typhoidZombieRend: SelvinorMonsterAttack =
        SelvinorMonsterAttack("rend", 1, 10, 0, 0, slash) //TODO add disease
    /**
     * Of the acid-form entries, only slimeChuckerSlime has nonzero final integers, 5 and 8.
     * slimeOoze, transparentGelatinoidAcid, blobAcid and visculoidTouch all pass 0 and 0 there.
     */
    val slimeChuckerSlime: SelvinorMonsterAttack =
        SelvinorMonsterAttack("slime", 1, 4, 5, 8, acid)
    val cannibalSpear: SelvinorMonsterAttack = SelvinorMonsterAttack("spear", 3, 7, 0, 0, pierce)
    val cannibalBlowgunDart: SelvinorMonsterAttack =
        SelvinorMonsterAttack("blowgun dart", 1, 2, 5, 5, pierce) //TODO add paralysis
    val giantCentipedeBite: SelvinorMonsterAttack =
        SelvinorMonsterAttack("bite", 1, 6, 0, 0, pierce) //TODO add poison
    /**
     * rogueDagger repeats the arguments of warlockDagger and berzerkerDagger. They are three
     * distinct objects, so changing one leaves the other two as they are.
     */
    val rogueDagger: SelvinorMonsterAttack = SelvinorMonsterAttack("dagger", 1, 4, 0, 0, pierce)
    val grenadierPistol: SelvinorMonsterAttack = SelvinorMonsterAttack("pistol", 1, 5, 20, 8, pierce)
    val maniacKnife: SelvinorMonsterAttack =
        SelvinorMonsterAttack("knife", 1, 4, 0, 0, slash) //TODO add poison
    /**
     * The third integer here, 30, is lower only than deathbotRay's 50 and
     * livingDeadWizard2VortexBeam's 40.
     */
    val mercenaryAssaultRifle: SelvinorMonsterAttack =
        SelvinorMonsterAttack("assault rifle", 1, 7, 30, 7, pierce)
    val sentryborgPincer: SelvinorMonsterAttack =
        SelvinorMonsterAttack("pincer", 5, 20, 0, 0, pierce) //TODO add numbing
    val sentryborgStunRay: SelvinorMonsterAttack =
        SelvinorMonsterAttack("stun ray", 1, 1, 10, 8, electricity)//TODO add stunning
    val mutividerRazorSwipe: SelvinorMonsterAttack =
        SelvinorMonsterAttack("razor swipe", 1, 8, 0, 0, slash)
    val mutatedRatBite: SelvinorMonsterAttack =
        SelvinorMonsterAttack("bite", 4, 12, 0, 0, pierce) //TODO add stunning
    val dragonmanBite: SelvinorMonsterAttack =
        SelvinorMonsterAttack("bite", 1, 12, 0, 0, pierce) //TODO add acid
    val cethargFist: SelvinorMonsterAttack = SelvinorMonsterAttack("fist", 3, 14, 0, 0, bluntImpact)
    val mutatedWarriorSabre: SelvinorMonsterAttack =
        SelvinorMonsterAttack("sabre", 4, 11, 0, 0, slash)
    val mutatedWarriorDagger: SelvinorMonsterAttack =
        SelvinorMonsterAttack("dagger", 4, 7, 0, 0, pierce)
    /**
     * mutatedWarriorPistol duplicates grenadierPistol's arguments (1, 5, 20, 8, pierce) as an
     * independent instance.
     */
    val mutatedWarriorPistol: SelvinorMonsterAttack =
        SelvinorMonsterAttack("pistol", 1, 5, 20, 8, pierce)
    /**
     * deathbotGrasp and deathbotRay share the leading integers 10 and 30. They differ in their
     * final pair (0 and 0 against 50 and 9) and in form, and 50 is the largest third integer in
     * the catalogue.
     */
    val deathbotGrasp: SelvinorMonsterAttack = SelvinorMonsterAttack("crushing grasp", 10, 30, 0, 0, pierce)
    val deathbotRay: SelvinorMonsterAttack = SelvinorMonsterAttack("death ray", 10, 30, 50, 9, laser)
    val poltergeistTouch: SelvinorMonsterAttack = SelvinorMonsterAttack("touch", 1, 8, 0, 0, pierce)
    /**
     * laser appears only here and on deathbotRay. Both lead with 10, the largest first integer in
     * the catalogue, which only deathbotGrasp also uses.
     */
    val livingDeadWizard2VortexBeam: SelvinorMonsterAttack = SelvinorMonsterAttack("vortex beam", 10, 40, 40, 9, laser)
    //TODO: Add death, bodybuilt, monster slayer
}
