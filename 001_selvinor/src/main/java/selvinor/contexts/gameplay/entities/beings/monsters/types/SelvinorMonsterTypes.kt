/*
 * Holds the monster types as one table, together with the pairs of area levels each group may
 * appear on. Each entry calls createSelvinorMonsterType with positional arguments in one fixed
 * order: frequency, name, image name, power rating, alignment, experience, movement points,
 * normal, firearm and laser defense, living-dead flag, melee attacks, ranged attacks, ranged
 * attack frequency, level list, movement type, weapon plus needed to hit, avoidance modifier,
 * edged-weapon flag, sound, sound frequency and stationary flag. The must-see flag and light
 * radius may optionally follow. Object initializers run top to bottom on first access, so the
 * level arrays exist before the entries read them.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.types

import selvinor.contexts.gameplay.areas.AreaLevel
import selvinor.contexts.gameplay.areas.AreaLevels
import selvinor.contexts.gameplay.entities.beings.monsters.SelvinorMonsterAttacks
import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.entities.beings.Alignment
import solnofen.contexts.gameplay.entities.beings.MovementType

object SelvinorMonsterTypes {

    // Area levels in which each group of monsters may appear
    val dungeon1Levels1: Array<AreaLevel> = arrayOf(AreaLevels.dungeonA1, AreaLevels.dungeonA2)
    /**
     * Each Levels1 array holds both levels of one region. Each Levels2 array holds that region's
     * second level plus the first level of the next region, so a group given a Levels2 array stays
     * valid one level past its region. Here dungeonA2 appears in both dungeon arrays and again
     * beside swamp1.
     */
    val dungeon1Levels2: Array<AreaLevel> = arrayOf(AreaLevels.dungeonA2, AreaLevels.swamp1)
    val swampLevels1: Array<AreaLevel> = arrayOf(AreaLevels.swamp1, AreaLevels.swamp2)
    val swampLevels2: Array<AreaLevel> = arrayOf(AreaLevels.swamp2, AreaLevels.city1)
    val cityLevels1: Array<AreaLevel> = arrayOf(AreaLevels.city1, AreaLevels.city2)
    val cityLevels2: Array<AreaLevel> = arrayOf(AreaLevels.city2, AreaLevels.dungeonB1)
    val dungeon2Levels1: Array<AreaLevel> = arrayOf(AreaLevels.dungeonB1, AreaLevels.dungeonB2)
    val dungeon2Levels2: Array<AreaLevel> = arrayOf(AreaLevels.dungeonB2, AreaLevels.ruins1)
    val ruinsLevels1: Array<AreaLevel> = arrayOf(AreaLevels.ruins1, AreaLevels.ruins2)
    val ruinsLevels2: Array<AreaLevel> = arrayOf(AreaLevels.ruins2, AreaLevels.base1)
    val baseLevels1: Array<AreaLevel> = arrayOf(AreaLevels.base1, AreaLevels.base2)
    val baseLevels2: Array<AreaLevel> = arrayOf(AreaLevels.base2, AreaLevels.dungeonC1)
    val dungeon3Levels1: Array<AreaLevel> = arrayOf(AreaLevels.dungeonC1, AreaLevels.dungeonC2)
    val dungeon3Levels2: Array<AreaLevel> = arrayOf(AreaLevels.dungeonC2, AreaLevels.daveDungeon1)
    val daveDungeonLevels1: Array<AreaLevel> = arrayOf(AreaLevels.daveDungeon1, AreaLevels.daveDungeon2)
    val daveDungeonLevels2: Array<AreaLevel> = arrayOf(AreaLevels.daveDungeon2, AreaLevels.moon1)
    val moonLevels1: Array<AreaLevel> = arrayOf(AreaLevels.moon1, AreaLevels.moon2)
    /**
     * Unlike every other array this one holds a single level, since no next-region level follows
     * moon2.
     */
    val moonLevels2: Array<AreaLevel> = arrayOf(AreaLevels.moon2)

    // Monster types
    val giantRat = createSelvinorMonsterType(5, "giant rat", "giantRat", 1, Alignment.evil, 1, 4, 3, 0, 0, false, arrayOf(SelvinorMonsterAttacks.giantRatBite), null, 0, dungeon1Levels1, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    /**
     * Traced through the argument order, bat has frequency 5, power rating 1, experience 1, 8
     * movement points, defenses 2/2/2 and FLYING_NO_HANDS movement. Vampire reads this entry for
     * its bat form's image, size and movement points, 8 instead of vampire's 4, but flies as
     * FLYING rather than this movement type.
     */
    val bat = createSelvinorMonsterType(5, "bat", "bat", 1, Alignment.neutral, 1, 8, 2, 2, 2, false, arrayOf(SelvinorMonsterAttacks.batBite), null, 0, dungeon1Levels1, MovementType.FLYING_NO_HANDS, 0, 0, false, SelvinorSounds.bat, 1.0f, false)

    /**
     * A ranged attack list comes with a nonzero ranged attack frequency, here 2, while entries
     * without ranged attacks pass null and 0. The sound frequency is 0.33f, which the trailing
     * comments in this table write as a percentage.
     */
    val orc = createSelvinorMonsterType(5, "orc", "orc", 1, Alignment.evil, 3, 3, 4, 0, 0, false, arrayOf(SelvinorMonsterAttacks.orcSword), arrayOf(SelvinorMonsterAttacks.orcCrossbow), 2, dungeon1Levels1, MovementType.WALKING, 0, 0, false, SelvinorSounds.orc, 0.33f, false) // 33%

    val goblin = createSelvinorMonsterType(5, "goblin", "goblin", 1, Alignment.evil, 2, 2, 4, 0, 0, false, arrayOf(SelvinorMonsterAttacks.goblinSword), null, 0, dungeon1Levels1, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    /**
     * Skeleton is the first entry with isLivingDead true and the first with
     * isLessVulnerableToEdgedWeapons true. Its defense is the same 3 against all three penetration
     * types.
     */
    val skeleton = createSelvinorMonsterType(5, "skeleton", "skeleton", 1, Alignment.neutral, 2, 4, 3, 3, 3, true, arrayOf(SelvinorMonsterAttacks.skeletonSword), null, 0, dungeon1Levels1, MovementType.WALKING, 0, 0, true, null, 0.0f, false)

    /**
     * The same attack may appear more than once in an array: reptile man lists its claw twice and
     * its bite once, three melee entries in all.
     */
    val reptileMan = createSelvinorMonsterType(5, "reptile man", "reptileMan", 2, Alignment.neutral, 7, 4, 5, 1, 0, false, arrayOf(SelvinorMonsterAttacks.reptileManClaw, SelvinorMonsterAttacks.reptileManClaw, SelvinorMonsterAttacks.reptileManBite), null, 0, dungeon1Levels2, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    val floatingSpheroid = createSelvinorMonsterType(3, "floating spheroid", "floatingSpheroid", 1, Alignment.neutral, 4, 1, 0, 0, 0, false, arrayOf(SelvinorMonsterAttacks.floatingSpheroidBite), null, 0, dungeon1Levels2, MovementType.FLYING_NO_HANDS, 0, 0, false, SelvinorSounds.floatingSpheroid, 1.0f, false)

    /**
     * Movement points of 1 are the lowest any entry uses, shared here with floating spheroid,
     * slime, typhoid zombie and others.
     */
    val zombie = createSelvinorMonsterType(5, "zombie", "zombie", 2, Alignment.neutral, 4, 1, 2, 2, 2, true, arrayOf(SelvinorMonsterAttacks.zombieRend), null, 0, dungeon1Levels2, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    val slime = createSelvinorMonsterType(5, "slime", "slime", 2, Alignment.neutral, 8, 1, 1, 1, 1, false, arrayOf(SelvinorMonsterAttacks.slimeOoze), null, 0, dungeon1Levels2, MovementType.WALKING_NO_HANDS, 0, 0, true, SelvinorSounds.slime, 1.0f, false)

    /**
     * Warlock passes both optional arguments: mustSeePlayerToUsePower false and a light radius of
     * 6 tiles, which fits the Warlock class extending LightSourceMonster. Its two dart entries
     * come with ranged frequency 10.
     */
    val warlock = createSelvinorMonsterType(5, "warlock", "warlock", 2, Alignment.evil, 8, 4, 3, 0, 0, false, arrayOf(SelvinorMonsterAttacks.warlockDagger), arrayOf(SelvinorMonsterAttacks.warlockDarts, SelvinorMonsterAttacks.warlockDarts), 10, dungeon1Levels2, MovementType.WALKING, 0, 0, false, null, 0.0f, false, false, 6)

    /**
     * Munchkin uses the gremlin sound. Several entries borrow another monster's sound: gargoyle
     * uses bat's, transparent gelatinoid uses blob's and visculoid uses slime's.
     */
    val munchkin = createSelvinorMonsterType(5, "munchkin", "munchkin", 2, Alignment.neutral, 5, 3, 5, 5, 5, false, arrayOf(SelvinorMonsterAttacks.munchkinGrab), null, 0, dungeon1Levels2, MovementType.WALKING, 0, 0, false, SelvinorSounds.gremlin, 0.33f, false) // 33%

    /**
     * A light radius can only be given after the must-see flag, so cannibal passes false first and
     * then its radius of 4.
     */
    val cannibal = createSelvinorMonsterType(5, "cannibal", "cannibal", 1, Alignment.evil, 7, 5, 1, 0, 0, false, arrayOf(SelvinorMonsterAttacks.cannibalSpear), arrayOf(SelvinorMonsterAttacks.cannibalBlowgunDart), 2, swampLevels1, MovementType.WALKING, 0, 0, false, SelvinorSounds.cannibal, 0.33f, false, false, 4) // 33%

    val livingDeadPirate = createSelvinorMonsterType(5, "living dead pirate", "livingDeadPirate", 1, Alignment.evil, 10, 3, 6, 0, 0, true, arrayOf(SelvinorMonsterAttacks.livingDeadPirateGrab, SelvinorMonsterAttacks.livingDeadPirateRake), null, 0, swampLevels1, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    val painkiller = createSelvinorMonsterType(5, "painkiller", "painkiller", 1, Alignment.neutral, 5, 3, 0, 0, 0, false, arrayOf(SelvinorMonsterAttacks.painkillerInjection), null, 0, swampLevels1, MovementType.WALKING_NO_HANDS, 0, 0, false, null, 0.0f, false)

    val giantAnt = createSelvinorMonsterType(5, "giant ant", "giantAnt", 2, Alignment.neutral, 4, 4, 4, 2, 2, false, arrayOf(SelvinorMonsterAttacks.giantAntBite), null, 0, swampLevels1, MovementType.WALKING_NO_HANDS, 0, 0, false, null, 0.0f, false)

    /**
     * Stationary, with no melee attacks and only two ranged needle entries at frequency 10, power
     * rating 6 and 40 experience.
     */
    val dreadedPansy = createSelvinorMonsterType(5, "dreaded pansy", "dreadedPansy", 6, Alignment.neutral, 40, 1, 2, 2, 2, false, null, arrayOf(SelvinorMonsterAttacks.dreadedPansyNeedle, SelvinorMonsterAttacks.dreadedPansyNeedle), 10, swampLevels1, MovementType.WALKING_NO_HANDS, 0, 0, false, null, 0.0f, true)

    val poisonousSnake = createSelvinorMonsterType(5, "poisonous snake", "poisonousSnake", 4, Alignment.neutral, 49, 5, 5, 2, 1, false, arrayOf(SelvinorMonsterAttacks.poisonousSnakeFangs), null, 0, swampLevels1, MovementType.WALKING_NO_HANDS, 0, 0, false, null, 0.0f, false)

    val giantCentipede = createSelvinorMonsterType(5, "giant centipede", "giantCentipede", 2, Alignment.neutral, 13, 3, 1, 0, 0, false, arrayOf(SelvinorMonsterAttacks.giantCentipedeBite), null, 0, swampLevels1, MovementType.WALKING_NO_HANDS, 0, 0, false, null, 0.0f, false)

    val ogre = createSelvinorMonsterType(5, "ogre", "ogre", 4, Alignment.evil, 19, 3, 5, 1, 0, false, arrayOf(SelvinorMonsterAttacks.ogreFist), null, 0, swampLevels2, MovementType.WALKING, 0, 0, false, SelvinorSounds.ogre, 0.25f, false) // 25%

    val scumShamble = createSelvinorMonsterType(5, "scum shamble", "scumShamble", 8, Alignment.neutral, 120, 2, 8, 8, 8, false, arrayOf(SelvinorMonsterAttacks.scumShambleArm, SelvinorMonsterAttacks.scumShambleArm), null, 0, swampLevels2, MovementType.WALKING, 0, 0, false, SelvinorSounds.scumShamble, 1.0f, false)

    val giantWasp = createSelvinorMonsterType(5, "giant wasp", "giantWasp", 4, Alignment.neutral, 23, 4, 6, 4, 4, false, arrayOf(SelvinorMonsterAttacks.giantWaspBite, SelvinorMonsterAttacks.giantWaspSting), null, 0, swampLevels2, MovementType.FLYING_NO_HANDS, 0, 0, false, null, 0.0f, false)

    /**
     * The avoidance modifier of 12 follows the weapon plus of 0. Only six entries set avoidance:
     * weird thing 12, red dragon 3, stalkin 4, dark knight 10, warp demon 12 and gamma vampire 8.
     */
    val weirdThing = createSelvinorMonsterType(5, "weird thing", "weirdThing", 5, Alignment.neutral, 37, 5, 6, 6, 6, false, null, arrayOf(SelvinorMonsterAttacks.weirdThingZap), 10, swampLevels2, MovementType.WALKING, 0, 12, false, null, 0.0f, false)

    /**
     * Frequency 3 instead of the usual 5. Defenses fall 10, 7, 4 from normal to firearm to laser.
     */
    val killerTree = createSelvinorMonsterType(3, "killer tree", "killerTree", 7, Alignment.evil, 100, 4, 10, 7, 4, false, arrayOf(SelvinorMonsterAttacks.killerTreeLimb, SelvinorMonsterAttacks.killerTreeLimb), null, 0, swampLevels2, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    val giantSpider = createSelvinorMonsterType(5, "giant spider", "giantSpider", 5, Alignment.evil, 45, 2, 6, 3, 1, false, arrayOf(SelvinorMonsterAttacks.giantSpiderBite), null, 0, swampLevels2, MovementType.WALKING_NO_HANDS, 0, 0, false, null, 0.0f, false)

    val slimeChucker = createSelvinorMonsterType(5, "slime chucker", "slimeChucker", 4, Alignment.evil, 40, 2, 1, 0, 0, false, null, arrayOf(SelvinorMonsterAttacks.slimeChuckerSlime), 10, swampLevels2, MovementType.WALKING, 0, 0, true, SelvinorSounds.slimeChucker, 1.0f, false)

    /**
     * Berzerker lists two different melee attacks and a 6-tile light radius while having no ranged
     * attacks.
     */
    val berzerker = createSelvinorMonsterType(5, "berzerker", "berzerker", 1, Alignment.evil, 3, 5, 3, 0, 0, false, arrayOf(SelvinorMonsterAttacks.berzerkerSword, SelvinorMonsterAttacks.berzerkerDagger), null, 0, cityLevels1, MovementType.WALKING, 0, 0, false, null, 0.0f, false, false, 6)

    val typhoidZombie = createSelvinorMonsterType(5, "typhoid zombie", "typhoidZombie", 4, Alignment.evil, 25, 1, 2, 0, 0, true, arrayOf(SelvinorMonsterAttacks.typhoidZombieRend), null, 0, cityLevels1, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    val gremlin = createSelvinorMonsterType(5, "gremlin", "gremlin", 2, Alignment.neutral, 10, 5, 8, 8, 8, false, arrayOf(SelvinorMonsterAttacks.gremlinSwipe), null, 0, cityLevels1, MovementType.WALKING, 0, 0, false, SelvinorSounds.gremlin, 0.33f, false) // 33%

    val cyclops = createSelvinorMonsterType(5, "cyclops", "cyclops", 5, Alignment.evil, 40, 4, 3, 0, 0, false, arrayOf(SelvinorMonsterAttacks.cyclopsClub), null, 0, cityLevels1, MovementType.WALKING, 0, 0, false, SelvinorSounds.cyclops, 0.25f, false) // 25%

    val landShark = createSelvinorMonsterType(5, "land shark", "landShark", 6, Alignment.neutral, 50, 4, 4, 0, 0, false, arrayOf(SelvinorMonsterAttacks.landSharkBite), null, 0, cityLevels2, MovementType.WALKING_NO_HANDS, 0, 0, false, null, 0.0f, false)

    val blob = createSelvinorMonsterType(5, "blob", "blob", 5, Alignment.neutral, 100, 1, 0, 0, 0, false, arrayOf(SelvinorMonsterAttacks.blobAcid), null, 0, cityLevels2, MovementType.WALKING_NO_HANDS, 0, 0, false, SelvinorSounds.blob, 1.0f, false)

    val rogue = createSelvinorMonsterType(5, "rogue", "rogue", 4, Alignment.evil, 55, 4, 4, 0, 0, false, arrayOf(SelvinorMonsterAttacks.rogueDagger), null, 0, cityLevels2, MovementType.WALKING, 0, 0, false, null, 0.0f, false, false, 6)

    /**
     * This entry passes null for the image name, as do doppleganger, stalkin and poltergeist.
     */
    val transparentGelatinoid = createSelvinorMonsterType(5, "transparent gelatinoid", null, 4, Alignment.neutral, 23, 2, 2, 2, 2, false, arrayOf(SelvinorMonsterAttacks.transparentGelatinoidAcid), null, 0, dungeon2Levels1, MovementType.WALKING_NO_HANDS, 0, 0, true, SelvinorSounds.blob, 1.0f, false)

    /**
     * Gargoyle is the first entry in table order with a weapon plus needed to hit above 0, here 1.
     * It uses the bat sound at frequency 1.0f.
     */
    val gargoyle = createSelvinorMonsterType(5, "gargoyle", "gargoyle", 4, Alignment.evil, 28, 4, 5, 2, 1, false, arrayOf(SelvinorMonsterAttacks.gargoyleClaw, SelvinorMonsterAttacks.gargoyleClaw, SelvinorMonsterAttacks.gargoyleBite, SelvinorMonsterAttacks.gargoyleTail), null, 0, dungeon2Levels1, MovementType.FLYING, 1, 0, false, SelvinorSounds.bat, 1.0f, false) // 100%

    val ruster = createSelvinorMonsterType(5, "ruster", "ruster", 5, Alignment.neutral, 28, 3, 8, 5, 3, false, arrayOf(SelvinorMonsterAttacks.rusterAntenna, SelvinorMonsterAttacks.rusterAntenna), null, 0, dungeon2Levels1, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    val preteg = createSelvinorMonsterType(5, "preteg", "preteg", 6, Alignment.neutral, 43, 4, 7, 3, 2, false, arrayOf(SelvinorMonsterAttacks.pretegClaw), null, 0, dungeon2Levels1, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    val ghoul = createSelvinorMonsterType(5, "ghoul", "ghoul", 2, Alignment.evil, 25, 3, 4, 0, 0, true, arrayOf(SelvinorMonsterAttacks.ghoulClaw, SelvinorMonsterAttacks.ghoulClaw, SelvinorMonsterAttacks.ghoulBite), null, 0, dungeon2Levels1, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    val doppleganger = createSelvinorMonsterType(5, "doppleganger", null, 4, Alignment.neutral, 43, 4, 5, 0, 0, false, arrayOf(SelvinorMonsterAttacks.dopplegangerFist), null, 0, dungeon2Levels1, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    val minotaur = createSelvinorMonsterType(5, "minotaur", "minotaur", 6, Alignment.evil, 65, 4, 4, 0, 0, false, arrayOf(SelvinorMonsterAttacks.minotaurFistHornCombo, SelvinorMonsterAttacks.minotaurFistHornCombo), null, 0, dungeon2Levels2, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    val medusa = createSelvinorMonsterType(5, "medusa", "medusa", 6, Alignment.evil, 85, 3, 5, 0, 0, false, arrayOf(SelvinorMonsterAttacks.medusaSnakes), null, 0, dungeon2Levels2, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    val troll = createSelvinorMonsterType(5, "troll", "troll", 7, Alignment.evil, 70, 4, 6, 4, 2, false, arrayOf(SelvinorMonsterAttacks.trollRake, SelvinorMonsterAttacks.trollBite), null, 0, dungeon2Levels2, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    val negadead = createSelvinorMonsterType(5, "negadead", "negadead", 4, Alignment.evil, 65, 4, 5, 0, 0, true, arrayOf(SelvinorMonsterAttacks.negadeadClaw), null, 0, dungeon2Levels2, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    val ghast = createSelvinorMonsterType(5, "ghast", "ghast", 4, Alignment.evil, 35, 3, 6, 0, 0, true, arrayOf(SelvinorMonsterAttacks.ghastClaw, SelvinorMonsterAttacks.ghastClaw, SelvinorMonsterAttacks.ghastBite), null, 0, dungeon2Levels2, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    val atoman = createSelvinorMonsterType(5, "atoman", "atoman", 4, Alignment.neutral, 23, 3, 6, 6, 6, false, arrayOf(SelvinorMonsterAttacks.atomanFist, SelvinorMonsterAttacks.atomanFist, SelvinorMonsterAttacks.atomanBite), null, 0, dungeon2Levels2, MovementType.WALKING, 0, 0, false, SelvinorSounds.atoman, 0.5f, false, false, 2) // 50%

    /**
     * Grave, pile of bones, casket, magical vortex and robot generator share one shape: no melee
     * or ranged attacks, ranged frequency 0, stationary, and must-see passed as false.
     */
    val grave = createSelvinorMonsterType(10, "grave", "grave", 7, Alignment.evil, 68, 1, 0, 0, 0, false, null, null, 0, ruinsLevels1, MovementType.WALKING, 0, 0, true, null, 0.0f, true, false)

    /**
     * Frequency 0 here, as for moldy skeleton, ghost, killer corpse, enraged maniac, red dragon,
     * robot generator and both living dead wizard entries. Every other frequency in the table is
     * at least 1.
     */
    val giantZombie = createSelvinorMonsterType(0, "giant zombie", "giantZombie", 8, Alignment.evil, 50, 1, 2, 0, 0, true, arrayOf(SelvinorMonsterAttacks.giantZombieBlow), null, 0, ruinsLevels1, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    val bones = createSelvinorMonsterType(10, "pile of bones", "bones", 9, Alignment.evil, 25, 1, 0, 0, 0, false, null, null, 0, ruinsLevels1, MovementType.WALKING, 0, 0, true, null, 0.0f, true, false)

    val moldySkeleton = createSelvinorMonsterType(0, "moldy skeleton", "moldySkeleton", 5, Alignment.evil, 30, 2, 4, 4, 4, true, arrayOf(SelvinorMonsterAttacks.moldySkeletonRapier), null, 0, ruinsLevels1, MovementType.WALKING, 0, 0, true, null, 0.0f, false)

    val hydra = createSelvinorMonsterType(1, "hydra", "hydra", 10, Alignment.neutral, 205, 3, 5, 3, 1, false, arrayOf(SelvinorMonsterAttacks.hydraBite, SelvinorMonsterAttacks.hydraBite, SelvinorMonsterAttacks.hydraBite), null, 0, ruinsLevels1, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    /**
     * The Vortex class returns ghost as its generated type, and the ghost entry that follows has
     * frequency 0 and the same ruins level list as this one.
     */
    val vortex = createSelvinorMonsterType(10, "magical vortex", "vortex", 5, Alignment.evil, 75, 1, 8, 8, 8, false, null, null, 0, ruinsLevels2, MovementType.WALKING, 1, 0, false, null, 0.0f, true, false)

    val ghost = createSelvinorMonsterType(0, "ghost", "ghost", 2, Alignment.evil, 20, 3, 10, 10, 10, true, arrayOf(SelvinorMonsterAttacks.ghostTouch), null, 0, ruinsLevels2, MovementType.ETHEREAL, 1, 0, false, SelvinorSounds.ghost, 0.5f, false) // 50%

    val casket = createSelvinorMonsterType(10, "casket", "casket", 7, Alignment.evil, 100, 1, 0, 0, 0, false, null, null, 0, ruinsLevels2, MovementType.WALKING, 0, 0, true, null, 0.0f, true, false)

    val killerCorpse = createSelvinorMonsterType(0, "killer corpse", "killerCorpse", 12, Alignment.evil, 475, 2, 4, 0, 0, true, arrayOf(SelvinorMonsterAttacks.killerCorpseTouch, SelvinorMonsterAttacks.killerCorpseTouch), null, 0, ruinsLevels2, MovementType.WALKING, 2, 0, false, SelvinorSounds.killerCorpse, 0.33f, false) // 33%

    /**
     * Ranged only, with three pistol entries at frequency 10, the mercenary sound at 0.2f, and a
     * light radius of 6.
     */
    val grenadier = createSelvinorMonsterType(5, "grenadier", "grenadier", 2, Alignment.evil, 60, 4, 3, 3, 1, false, null, arrayOf(SelvinorMonsterAttacks.grenadierPistol, SelvinorMonsterAttacks.grenadierPistol, SelvinorMonsterAttacks.grenadierPistol), 10, baseLevels1, MovementType.WALKING, 0, 0, false, SelvinorSounds.mercenary, 0.2f, false, false, 6) // 20%

    val maniac = createSelvinorMonsterType(5, "maniac", "maniac", 2, Alignment.evil, 50, 2, 1, 0, 0, false, arrayOf(SelvinorMonsterAttacks.maniacKnife), null, 0, baseLevels1, MovementType.WALKING, 0, 0, false, null, 0.0f, false, false, 6)

    /**
     * Shares the image and knife of maniac, but has frequency 0, 8 movement points instead of 2,
     * and four knife entries. Its null level list makes isValidForArea return false for every
     * area.
     */
    val maniacEnraged = createSelvinorMonsterType(0, "enraged maniac", "maniac", 2, Alignment.evil, 50, 8, 1, 0, 0, false, arrayOf(SelvinorMonsterAttacks.maniacKnife, SelvinorMonsterAttacks.maniacKnife, SelvinorMonsterAttacks.maniacKnife, SelvinorMonsterAttacks.maniacKnife), null, 0, null, MovementType.WALKING, 0, 0, false, null, 0.0f, false, false, 6)

    val mercenary = createSelvinorMonsterType(5, "mercenary", "mercenary", 3, Alignment.evil, 70, 4, 6, 6, 1, false, null, arrayOf(SelvinorMonsterAttacks.mercenaryAssaultRifle, SelvinorMonsterAttacks.mercenaryAssaultRifle, SelvinorMonsterAttacks.mercenaryAssaultRifle, SelvinorMonsterAttacks.mercenaryAssaultRifle), 10, baseLevels1, MovementType.WALKING, 0, 0, false, SelvinorSounds.mercenary, 0.33f, false, false, 6) // 33%

    val assassin = createSelvinorMonsterType(5, "assassin", "assassin", 6, Alignment.evil, 40, 4, 3, 0, 0, false, arrayOf(SelvinorMonsterAttacks.assassinSword), null, 0, baseLevels1, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    /**
     * Has both a pincer melee attack and a stun ray ranged attack with ranged frequency 4, along
     * with defenses 7/7/7, weapon plus 1 and the edged-weapon flag set.
     */
    val sentryborg = createSelvinorMonsterType(5, "sentryborg", "sentryborg", 6, Alignment.evil, 80, 4, 7, 7, 7, false, arrayOf(SelvinorMonsterAttacks.sentryborgPincer), arrayOf(SelvinorMonsterAttacks.sentryborgStunRay), 4, baseLevels2, MovementType.WALKING, 1, 0, true, SelvinorSounds.sentryborg, 0.5f, false) // 50%

    val mutivider = createSelvinorMonsterType(5, "mutivider", "mutivider", 3, Alignment.neutral, 20, 4, 5, 5, 5, false, arrayOf(SelvinorMonsterAttacks.mutividerRazorSwipe), null, 0, baseLevels2, MovementType.WALKING, 0, 0, false, SelvinorSounds.mutivider, 0.33f, false) // 33%

    val mutatedRat = createSelvinorMonsterType(5, "mutated rat", "mutatedRat", 4, Alignment.neutral, 40, 3, 3, 0, 0, false, arrayOf(SelvinorMonsterAttacks.mutatedRatBite), null, 0, baseLevels2, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    /**
     * Red dragon has frequency 0, 600 experience, defenses 11, 9 and 7, and an avoidance modifier
     * of 3.
     */
    val redDragon = createSelvinorMonsterType(0, "red dragon", "redDragon", 12, Alignment.evil, 600, 3, 11, 9, 7, false, arrayOf(SelvinorMonsterAttacks.redDragonClaw, SelvinorMonsterAttacks.redDragonClaw, SelvinorMonsterAttacks.redDragonBite), null, 0, dungeon3Levels1, MovementType.WALKING, 0, 3, false, SelvinorSounds.redDragon, 1.0f, false)

    val mummy = createSelvinorMonsterType(5, "mummy", "mummy", 6, Alignment.evil, 120, 2, 7, 4, 0, true, arrayOf(SelvinorMonsterAttacks.mummyArm), null, 0, dungeon3Levels1, MovementType.WALKING, 1, 0, false, null, 0.0f, false)

    val hulkster = createSelvinorMonsterType(5, "hulkster", "hulkster", 9, Alignment.evil, 180, 2, 8, 5, 2, false, arrayOf(SelvinorMonsterAttacks.hulksterClaw, SelvinorMonsterAttacks.hulksterClaw, SelvinorMonsterAttacks.hulksterMandibles), null, 0, dungeon3Levels1, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    /**
     * The only entry that moves as EARTHING, with weapon plus 2 and 335 experience.
     */
    val earthElemental = createSelvinorMonsterType(5, "earth elemental", "earthElemental", 8, Alignment.neutral, 335, 2, 8, 8, 8, false, arrayOf(SelvinorMonsterAttacks.earthElementalFist, SelvinorMonsterAttacks.earthElementalFist), null, 0, dungeon3Levels1, MovementType.EARTHING, 2, 0, false, SelvinorSounds.earthElemental, 1.0f, false)

    val stalkin = createSelvinorMonsterType(5, "stalkin", null, 8, Alignment.neutral, 145, 4, 9, 9, 9, false, arrayOf(SelvinorMonsterAttacks.stalkinFist), null, 0, dungeon3Levels2, MovementType.WALKING, 0, 4, false, null, 0.0f, false)

    /**
     * Vampire's bat threshold is computed from this entry's 4 movement points: 4 * 32 * 2 gives
     * 256 pixels. Changing movementPoints here also changes when a Vampire turns into a bat.
     */
    val vampire = createSelvinorMonsterType(5, "vampire", "vampire", 8, Alignment.evil, 430, 4, 9, 6, 3, true, arrayOf(SelvinorMonsterAttacks.vampireDrainStrike), null, 0, dungeon3Levels2, MovementType.WALKING, 1, 0, false, null, 0.0f, false)

    val giantWorm = createSelvinorMonsterType(3, "giant worm", "giantWorm", 12, Alignment.neutral, 500, 2, 4, 2, 1, false, arrayOf(SelvinorMonsterAttacks.giantWormBite), null, 0, dungeon3Levels2, MovementType.WALKING, 0, 0, false, SelvinorSounds.giantWorm, 1.0f, false)

    /**
     * Null level list, so isValidForArea never accepts it, together with frequency 0, power rating
     * 16 and 1400 experience.
     */
    val livingDeadWizard = createSelvinorMonsterType(0, "Syrilboltus", "livingDeadWizard", 16, Alignment.evil, 1400, 2, 10, 7, 4, true, arrayOf(SelvinorMonsterAttacks.livingDeadWizardTouch), null, 0, null, MovementType.WALKING, 1, 0, false, SelvinorSounds.livingDeadWizard, 0.4f, false) // 40%

    val acidDragon = createSelvinorMonsterType(1, "acid dragon", "acidDragon", 10, Alignment.evil, 300, 3, 7, 5, 3, false, arrayOf(SelvinorMonsterAttacks.acidDragonClaw, SelvinorMonsterAttacks.acidDragonClaw, SelvinorMonsterAttacks.acidDragonBite), null, 0, daveDungeonLevels1, MovementType.WALKING, 0, 0, false, SelvinorSounds.acidDragon, 0.33f, false) // 33%

    /**
     * Dark knight shares the killer corpse sound and sets an avoidance modifier of 10 with weapon
     * plus 0.
     */
    val darkKnight = createSelvinorMonsterType(5, "dark knight", "darkKnight", 9, Alignment.evil, 450, 4, 10, 3, 3, true, arrayOf(SelvinorMonsterAttacks.darkKnightSword, SelvinorMonsterAttacks.darkKnightSword), null, 0, daveDungeonLevels1, MovementType.WALKING, 0, 10, false, SelvinorSounds.killerCorpse, 0.33f, false) // 33%

    val warpDemon = createSelvinorMonsterType(4, "warp demon", "warpDemon", 8, Alignment.evil, 350, 4, 10, 7, 4, false, arrayOf(SelvinorMonsterAttacks.warpDemonArm, SelvinorMonsterAttacks.warpDemonArm, SelvinorMonsterAttacks.warpDemonArm, SelvinorMonsterAttacks.warpDemonArm, SelvinorMonsterAttacks.warpDemonArm), null, 0, daveDungeonLevels1, MovementType.WALKING, 2, 12, false, SelvinorSounds.warpDemon, 1.0f, false)

    /**
     * Power rating 10 but only 28 experience, with the edged-weapon flag and the slime sound. The
     * Visculoid class splits on damage that is not fire.
     */
    val visculoid = createSelvinorMonsterType(5, "visculoid", "visculoid", 10, Alignment.neutral, 28, 2, 4, 0, 0, false, arrayOf(SelvinorMonsterAttacks.visculoidTouch), null, 0, daveDungeonLevels1, MovementType.WALKING_NO_HANDS, 0, 0, true, SelvinorSounds.slime, 1.0f, false)

    /**
     * A weapon plus of 3 is the highest in the table, shared with guardian sword and the last
     * entry.
     */
    val ferrousGolem = createSelvinorMonsterType(2, "ferrous golem", "ferrousGolem", 18, Alignment.neutral, 1400, 2, 7, 7, 7, false, arrayOf(SelvinorMonsterAttacks.ferrousGolemSword), null, 0, daveDungeonLevels2, MovementType.WALKING, 3, 0, false, SelvinorSounds.ferrousGolem, 1.0f, false)

    val mirroredArmor = createSelvinorMonsterType(5, "mirrored armor", "mirroredArmor", 14, Alignment.neutral, 700, 3, 10, 1, 1, false, arrayOf(SelvinorMonsterAttacks.mirroredArmorRam), null, 0, daveDungeonLevels2, MovementType.WALKING, 2, 0, false, SelvinorSounds.mirroredArmor, 1.0f, false)

    val guardianSword = createSelvinorMonsterType(5, "guardian sword", "guardianSword", 9, Alignment.neutral, 350, 4, 12, 10, 8, false, arrayOf(SelvinorMonsterAttacks.guardianSwordSlash), null, 0, daveDungeonLevels2, MovementType.WALKING, 3, 0, false, SelvinorSounds.guardianSword, 1.0f, false)

    /**
     * Same drain strike, 4 movement points and 9/6/3 defenses as vampire, with higher power rating
     * and experience, an avoidance modifier of 8, and moon levels instead of vampire's levels.
     */
    val gammaVampire = createSelvinorMonsterType(5, "gamma vampire", "gammaVampire", 10, Alignment.evil, 500, 4, 9, 6, 3, true, arrayOf(SelvinorMonsterAttacks.vampireDrainStrike), null, 0, moonLevels1, MovementType.WALKING, 1, 8, false, null, 0.0f, false)

    val dragonman = createSelvinorMonsterType(5, "dragonman", "dragonMan", 8, Alignment.evil, 200, 4, 8, 6, 4, false, arrayOf(SelvinorMonsterAttacks.dragonmanBite), null, 0, moonLevels1, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    /**
     * Passes false for must-see without a light radius, so lightRadiusInTiles keeps its null
     * default.
     */
    val cetharg = createSelvinorMonsterType(5, "cetharg", "cetharg", 12, Alignment.evil, 400, 3, 11, 11, 11, false, arrayOf(SelvinorMonsterAttacks.cethargFist), null, 0, moonLevels1, MovementType.WALKING, 1, 0, true, SelvinorSounds.cetharg, 0.5f, false, false) // 50%

    /**
     * Frequency 10, four melee entries alternating sabre and dagger, and six pistol entries, the
     * longest ranged list in the table, at ranged frequency 4.
     */
    val mutatedWarrior = createSelvinorMonsterType(10, "mutated warrior", "mutatedWarrior", 8, Alignment.evil, 270, 4, 8, 8, 8, false, arrayOf(SelvinorMonsterAttacks.mutatedWarriorSabre, SelvinorMonsterAttacks.mutatedWarriorDagger, SelvinorMonsterAttacks.mutatedWarriorSabre, SelvinorMonsterAttacks.mutatedWarriorDagger), arrayOf(SelvinorMonsterAttacks.mutatedWarriorPistol, SelvinorMonsterAttacks.mutatedWarriorPistol, SelvinorMonsterAttacks.mutatedWarriorPistol, SelvinorMonsterAttacks.mutatedWarriorPistol, SelvinorMonsterAttacks.mutatedWarriorPistol, SelvinorMonsterAttacks.mutatedWarriorPistol), 4, moonLevels2, MovementType.WALKING, 0, 0, false, null, 0.0f, false)

    /**
     * Six movement points and 13 on every defense, with both melee and ranged attacks and the
     * edged-weapon flag set.
     */
    val deathbot = createSelvinorMonsterType(5, "deathbot", "deathbot", 16, Alignment.evil, 1200, 6, 13, 13, 13, false, arrayOf(SelvinorMonsterAttacks.deathbotGrasp), arrayOf(SelvinorMonsterAttacks.deathbotRay), 5, moonLevels2, MovementType.WALKING, 2, 0, true, SelvinorSounds.deathbot, 1.0f, false)

    /**
     * Moves as ETHEREAL like ghost and uses the ghost sound at 0.33f. It has a null image name,
     * frequency 10 and 12 on every defense.
     */
    val poltergeist = createSelvinorMonsterType(10, "poltergeist", null, 8, Alignment.evil, 1000, 4, 12, 12, 12, true, arrayOf(SelvinorMonsterAttacks.poltergeistTouch), null, 0, moonLevels2, MovementType.ETHEREAL, 2, 0, false, SelvinorSounds.ghost, 0.33f, false) // 33%

    /**
     * Null level list and frequency 0, so isValidForArea never accepts it. It is stationary with
     * no attacks.
     */
    val robotGenerator = createSelvinorMonsterType(0, "robot generator", "robotGenerator", 16, Alignment.evil, 2000, 1, 7, 7, 7, false, null, null, 0, null, MovementType.WALKING, 2, 0, false, null, 0.0f, true, false)

    /**
     * Highest power rating (20) and highest defenses (15 each) in the table. It is ranged only,
     * with two vortex beam entries at ranged frequency 8, and has a null level list.
     */
    val livingDeadWizard2 = createSelvinorMonsterType(0, "neo-Syrilboltus", "livingDeadWizard2", 20, Alignment.evil, 2000, 5, 15, 15, 15, true, null, arrayOf(SelvinorMonsterAttacks.livingDeadWizard2VortexBeam, SelvinorMonsterAttacks.livingDeadWizard2VortexBeam), 8, null, MovementType.WALKING, 3, 0, false, SelvinorSounds.livingDeadWizard2, 0.5f, false) // 50%

}
