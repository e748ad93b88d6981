/*
 * Declares the game's fixed list of player powers as one singleton, where each power is a
 * PlayerPower built from the PlayerLevels member it belongs to, a display name, a boolean, a
 * number and the text shown to the player. The fourth argument is 0 for every power from Combat
 * Prowess to Cybernetic Accuracy, and nonzero from Heal Wounds onward except Memorize Location.
 * Descriptions are built once, when the object initializes, and some read top-level constants or
 * item prices through string templates. The init block runs after every property exists and then
 * calls PlayerLevels.assignPowers.
 */
package selvinor.contexts.gameplay.entities.beings.player

import solnofen.contexts.gameplay.entities.items.types.TreasureTypes

/**
 * Kotlin initializes this object on its first access, once per class loader. It sets the
 * properties in the order they are declared and runs the init block last, so a property may only
 * read properties declared above it.
 */
object PlayerPowers {
    /**
     * Reading PlayerLevels.fighter here forces PlayerLevels to initialize, if it has not already,
     * before any power is built. Every level passed in this file must therefore already exist at
     * that point.
     */
    val combatProwess = PlayerPower(
        PlayerLevels.fighter,
        "Combat Prowess",
        false,
        0,
        "This grants an extra melee attack per turn."
    )

    /**
     * By the stated rule, a character at experience level 9 gets +3 to hit and +3 damage with hand
     * attacks, on top of the extra hand attack.
     */
    val unarmedCombatProwess = PlayerPower(
        PlayerLevels.monk,
        "Unarmed Combat Prowess",
        false,
        0,
        "This adds +1 to hit and +1 damage per 3 experience levels to attacks made using the hands.  " +
                "It also grants an extra hand attack per turn."
    )

    /**
     * By the stated rule, a level 10 character without armor gets +5 defense, and a level 1
     * character gets nothing.
     */
    val unarmoredDefensiveProwess = PlayerPower(
        PlayerLevels.monk,
        "Unarmored Defensive Prowess",
        false,
        0,
        "This adds +1 per 2 experience levels to defense when not wearing armor."
    )

    /**
     * By the stated rule, a level 15 character gets +3 to hit and +3 damage with bows and
     * crossbows, and levels 1 to 4 get no bonus.
     */
    val archerySkill = PlayerPower(
        PlayerLevels.archer,
        "Archery Skill",
        false,
        0,
        "This adds +1 to hit and +1 damage per 5 experience levels to attacks made using a bow or crossbow.  " +
                "It also grants an extra attack per turn with such weapons."
    )

    val immunityToDisease = PlayerPower(
        PlayerLevels.paladin, "Immunity to Disease", false, 0, "This grants absolute immunity to all diseases."
    )

    /**
     * By the stated limit, a level 6 character heals at most 6 hit points per use. The fourth
     * argument is 0, so the text states no other price.
     */
    val layHands = PlayerPower(
        PlayerLevels.paladin,
        "Lay Hands",
        true,
        0,
        "This lets you heal yourself for up to 1 hit point per experience level."
                + " You may only reuse this power once you have been damaged again for a non-trivial amount."
    )

    /**
     * The +2 bonuses apply only against monsters counted as evil, and the text warns that hunger
     * or animation does not count.
     */
    val protectionAgainstEvil = PlayerPower(
        PlayerLevels.paladin,
        "Protection Against Evil",
        false,
        0,
        "This adds +2 to hit and +2 to defense while in melee combat with evil monsters.  "
                + "(Note that many monsters are simply hungry or animated, rather than evil.)"
    )

    /**
     * A const val is a compile-time constant, so the template in the next property makes the text
     * read "Costs 2 hit points per use." Changing the value here also changes that text.
     */
    const val repelLivingDeadCostForPaladin = 2

    /**
     * The hit-point price appears only in the description, and the fourth argument stays 0. Shares
     * its display name with repelLivingDeadCleric.
     */
    val repelLivingDeadPaladin = PlayerPower(
        PlayerLevels.paladin,
        "Repel Living Dead",
        true,
        0,
        "This wards off any living dead creature within sight that fails an avoidance check.  Costs"
                + " $repelLivingDeadCostForPaladin hit points per use."
    )

    val immunityToPoison = PlayerPower(
        PlayerLevels.superhero, "Immunity to Poison", false, 0, "This grants complete immunity to all poisons."
    )

    /**
     * The hit-point price of 2 is written into the text as a literal, not taken from a constant,
     * and the fourth argument is 0.
     */
    val fireEyeBeams = PlayerPower(
        PlayerLevels.superhero,
        "Fire Eye Beams",
        true,
        0,
        "This attack form hits opponents based solely on your agility score.  Costs 2 hit points per use."
    )

    /**
     * As with Fire Eye Beams, the price of 5 hit points lives only in the literal text.
     */
    val employSuperVision = PlayerPower(
        PlayerLevels.superhero,
        "Employ Super Vision",
        true,
        0,
        "This enables you to see through obstructions for an instant.  Costs 5 hit points per use."
    )

    val immunityToRadiation = PlayerPower(
        PlayerLevels.neonKnight,
        "Immunity to Radiation",
        false,
        0,
        "This grants complete immunity to the effects of radiation."
    )

    /**
     * For a character with 30 maximum hit points, the text requires at least 15 left and says use
     * drops them to 1. An endurance check must also succeed first.
     */
    val emitRadWave = PlayerPower(
        PlayerLevels.neonKnight,
        "Emit Rad Wave",
        true,
        0,
        "This generates a massive wave of radiation that will kill most nearby monsters.  You must have at least half of"
                + " your hit points left to use this, and such usage will leave you with 1 hit point remaining."
                + "  You also must first succeed at a +0 endurance check to use this."
    )

    val hunterSpeed = PlayerPower(
        PlayerLevels.barbarian, "Hunter Speed", false, 0, "This improves your movement rate."
    )

    val fastRecuperation = PlayerPower(
        PlayerLevels.barbarian, "Fast Recuperation", false, 0, "This means you heal on your own at a perceptible rate."
    )

    val detectTraps = PlayerPower(
        PlayerLevels.thief,
        "Trap Detection",
        false,
        0,
        "This gives a percentage chance (based on your intelligence and agility) to detect adjacent traps."
    )

    /**
     * Pairs with Trap Detection at the same level. Both base their chance on intelligence and
     * agility, one for finding adjacent traps and the other for traps touched.
     */
    val disarmTraps = PlayerPower(
        PlayerLevels.thief,
        "Trap Disarming",
        false,
        0,
        "This gives a percentage chance (based on your intelligence and agility) to disarm any"
                + " trap you make contact with."
    )

    /**
     * The text sets three conditions: no noisy gear, a check based on intelligence and agility,
     * and double damage only on the first attack against an unaware opponent.
     */
    val stealth = PlayerPower(
        PlayerLevels.ninja,
        "Stealthy Movement",
        false,
        0,
        "This keeps monsters from noticing you if you aren't wearing anything noisy.  Your chance of"
                + " success in remaining unnoticed depends on both your intelligence and your agility."
                + "  The first attack on an unaware opponent causes double damage!"
    )

    val horns = PlayerPower(
        PlayerLevels.minotaur,
        "Horns",
        false,
        0,
        "These add additional damage to any melee attack which hits an opponent."
    )

    val senseCreatures = PlayerPower(
        PlayerLevels.minotaur,
        "Sense Creatures",
        true,
        0,
        "This lets you sense if there are any creatures nearby."
    )

    /**
     * Uses the same "+0 check" wording as Emit Rad Wave and Life Draining, here against
     * intelligence.
     */
    val senseSecretDoors = PlayerPower(
        PlayerLevels.minotaur,
        "Sense Secret Doors",
        true,
        0,
        "This gives you a +0 intelligence check to find any secret doors within sight."
    )

    val immunityToConfusion = PlayerPower(
        PlayerLevels.minotaur,
        "Immunity to Confusion",
        false,
        0,
        "This grants complete immunity from the effects of confusion."
    )

    val regeneration = PlayerPower(
        PlayerLevels.troll,
        "Regeneration",
        false,
        0,
        "This heals you at a fast rate.  However, it cannot bring you back from the dead."
    )

    val nightVision = PlayerPower(
        PlayerLevels.werewolf, "Night Vision", false, 0, "This lets you see in the dark without needing a torch."
    )

    val claws = PlayerPower(
        PlayerLevels.werewolf,
        "Claws",
        false,
        0,
        "This means your hand attacks can do much greater base damage than normal hands."
    )

    val invulnerabilityToLesserCreatures = PlayerPower(
        PlayerLevels.werewolf,
        "Invulnerability to Lesser Creatures",
        false,
        0,
        "This prevents the normal attacks of lesser creatures from damaging you."
    )

    /**
     * The template reads a top-level const declared below the object. This works because Kotlin
     * inlines const values, so the text reads "This adds 8 to your strength."
     */
    val giantStrength = PlayerPower(
        PlayerLevels.giant, "Giant Strength", false, 0, "This adds ${giantStrengthBonus} to your strength."
    )

    /**
     * With the constant, the text reads "if you have a 20 strength." The throw also needs a
     * boulder at the current location, and a hit target may avoid half the damage.
     */
    val throwBoulder = PlayerPower(
        PlayerLevels.giant,
        "Throw Boulder",
        true,
        0,
        "This hurls a boulder (if there is one at your current location) at an opponent if you have a ${throwBoulderStrengthRequired} strength."
                + "  Your agility affects the accuracy of your throw.  If the target monster is hit, it may make an avoidance check to take"
                + " half damage."
    )

    val invulnerabilityToAverageCreatures = PlayerPower(
        PlayerLevels.subvampire,
        "Invulnerability to Average Creatures",
        false,
        0,
        "This prevents the normal attacks of average-power creatures from damaging you."
    )

    val immunityToParalyzation = PlayerPower(
        PlayerLevels.subvampire, "Immunity to Paralyzation", false, 0, "This prevents any attempt to paralyze you."
    )

    /**
     * By the stated rule, a hand attack dealing 10 damage returns 5 hit points, and only when the
     * agility check succeeds.
     */
    val lifeDraining = PlayerPower(
        PlayerLevels.subvampire,
        "Life Draining",
        false,
        0,
        "This channels half the damage you cause with a hand attack into your own hit point total, if you make a +0 agility check."
    )

    /**
     * This is the only power in this file whose text sets a price of one hit point per use, again
     * only in the description.
     */
    val spinWeb = PlayerPower(
        PlayerLevels.mutatedSpider,
        "Spin Web",
        true,
        0,
        "This leaves a web at your current location.  The webbing is strong enough to trap (or at least slow)"
                + " many types of creatures.  You lose one hit point per web spun, due to the exertion involved."
    )

    val teleportingTouch = PlayerPower(
        PlayerLevels.pixie,
        "Teleporting Touch",
        false,
        0,
        "This teleports away any monster you hit with a hand attack which fails an avoidance check."
    )

    val leap = PlayerPower(
        PlayerLevels.kangadillo,
        "Leap",
        true,
        0,
        "This moves you directly to any visible location within a certain distance "
                + "(which is determined by your strength).  How close you land to your target is affected by your agility."
    )

    val toughExterior = PlayerPower(
        PlayerLevels.kangadillo,
        "Tough Exterior",
        false,
        0,
        "This reduces by half the damage you take from most attack forms."
    )

    /**
     * The text requires both checks to go the player's way: the player's endurance check must
     * succeed and the victim's avoidance check must fail.
     */
    val disintegratingTouch = PlayerPower(
        PlayerLevels.demon,
        "Disintegrating Touch",
        false,
        0,
        "This disintegrates any monster you hit with a hand attack, if you make a +0 endurance"
                + " check, and if the victim fails an avoidance check."
    )

    /**
     * The per-4 figure is written as literal text here, the same number cyborgIntelligencePerBonus
     * holds at the bottom of the file.
     */
    val cyberneticAccuracy = PlayerPower(
        PlayerLevels.cyborg,
        "Cybernetic Accuracy",
        false,
        0,
        "When using ranged weapons, this adds +1 to hit and +1 damage per 4 intelligence you possess."
    )

    /**
     * This is the first power with a nonzero fourth argument, and every power after it has one
     * except Memorize Location.
     */
    val healWounds = PlayerPower(
        PlayerLevels.cleric, "Heal Wounds", true, 2, "This heals a limited amount of hit points of damage."
    )

    val curePoison = PlayerPower(
        PlayerLevels.cleric,
        "Cure Poison",
        true,
        4,
        "This cures one level of poisoning from the recipient.  Multiple uses might be required for complete cleansing."
    )

    /**
     * Has the same display name as repelLivingDeadPaladin, but differs in level, in fourth
     * argument (1 against 0) and in that its avoidance check is modified by casting level.
     */
    val repelLivingDeadCleric = PlayerPower(
        PlayerLevels.cleric,
        "Repel Living Dead",
        true,
        1,
        "This wards off any living dead creature within sight that fails an avoidance check (modified by your casting level)."
    )

    val cureDisease = PlayerPower(
        PlayerLevels.cleric, "Cure Disease", true, 3, "This cures the recipient of one disease."
    )

    /**
     * Like Death Fog and Hurl Fireball, this lets victims avoid half the damage with a check
     * modified by casting level.
     */
    val emitLightning = PlayerPower(
        PlayerLevels.druid,
        "Emit Lightning",
        true,
        3,
        "This emits a lightning bolt that causes damage according to your casting level. "
                + " Victims may make an avoidance check (modified by your casting level) to take half damage."
    )

    val healFully =
        PlayerPower(PlayerLevels.priest, "Heal Fully", true, 6, "This heals all of your lost hit points."
        )

    val revealTraps = PlayerPower(
        PlayerLevels.priest, "Reveal Traps", true, 2, "This automatically reveals all traps within sight."
    )

    val placeVengefulSymbol = PlayerPower(
        PlayerLevels.priest,
        "Place Vengeful Symbol",
        true,
        1,
        "This places a symbol that does damage to evil creatures passing over it.  "
                + "The amount of damage is affected by your casting level."
    )

    val conjureDeathFog = PlayerPower(
        PlayerLevels.deathCaster,
        "Conjure Death Fog",
        true,
        5,
        "This creates a cloud of deadly vapors which damages monsters passing through it for an amount dependent on your casting level."
                + "  Victims may make an avoidance check (modified by your casting level) to take half damage."
    )

    /**
     * Works together with memorizeLocation. Its text sends the player to the spot last stored with
     * that power on the chosen level.
     */
    val teleportSelf = PlayerPower(
        PlayerLevels.wizard,
        "Teleport Self",
        true,
        2,
        "This transports you to the last location you memorized on a specified level."
    )

    /**
     * This is the only power from Heal Wounds onward whose fourth argument is 0. It sets the
     * destination that Teleport Self uses.
     */
    val memorizeLocation = PlayerPower(
        PlayerLevels.wizard,
        "Memorize Location",
        true,
        0,
        "This specifies your current location as the spot on this level where the"
                + " Teleport Self power will take you."
    )

    val hurlFireball = PlayerPower(
        PlayerLevels.wizard,
        "Hurl Fireball",
        true,
        3,
        "This hurls a fireball that causes both explosion and fire damage according to your casting level."
                + "  This spell can also damage or destroy any loose items within its blast radius.  You must make a successful"
                + " +0 agility check to have the fireball explode exactly where you target it.  Victims may make an avoidance check (modified by your casting level)"
                + " to take half damage."
    )

    val findExit = PlayerPower(
        PlayerLevels.wizard, "Find Exit", true, 2, "This gives you an idea of where the exit to the next level is."
    )

    /**
     * The template reads TreasureTypes.goldBar.price once, while this object initializes, so the
     * text shows the price held at that moment. Gold the player is holding is excluded.
     */
    val transmuteGoldToBars = PlayerPower(
        PlayerLevels.alchemist,
        "Transmute Gold to Bars",
        true,
        3,
        "This converts each ${TreasureTypes.goldBar.price} gold at and around your location (but not being held by you)"
                + " into a gold bar, which weighs less (because the impurities are stripped out),"
                + " and takes up less space."
    )

    /**
     * This is the reverse of transmuteGoldToBars at the same level and with the same fourth
     * argument. It acts only on bars the player holds.
     */
    val transmuteBarsToGold = PlayerPower(
        PlayerLevels.alchemist,
        "Transmute Bars to Gold",
        true,
        3,
        "This converts each of your gold bars back into regular gold."
    )

    val findTreasure = PlayerPower(
        PlayerLevels.sorcerer, "Find Treasure", true, 1, "This gives an idea of where the nearest treasure is,"
                + " which is of at least a certain value."
    )

    /**
     * The effect lasts for a time that depends on casting level, as do Freeze Monster, Quicken
     * Self and Achieve Bionic Strength.
     */
    val projectRetributiveShield = PlayerPower(
        PlayerLevels.sorcerer,
        "Project Retributive Shield",
        true,
        3,
        "This causes melee damage inflicted on you to be inflicted back on your attacker, as well."
                + "  The effect lasts for a duration that is dependent on your casting level."
    )

    val freezeBeing = PlayerPower(
        PlayerLevels.battlemage,
        "Freeze Monster",
        true,
        5, "This will paralyze a monster if it fails an avoidance check (modified by your casting level)."
                + "  The effect lasts for a duration that is dependent on your casting level."
    )

    /**
     * The text says the doubled rates carry a risk of permanent endurance loss on each use.
     */
    val quickenSelf = PlayerPower(
        PlayerLevels.battlemage,
        "Quicken Self",
        true,
        2,
        "This grants you a doubled movement rate and a doubled attack rate for a duration that is dependent on"
                + " your casting level.  However, with each use you run the risk of a permanent loss of endurance, due to the exertion involved."
    )

    /**
     * With the constant, the text reads "This grants you +6 strength" for a time that depends on
     * casting level.
     */
    val achieveBionicStrength = PlayerPower(
        PlayerLevels.scientist,
        "Achieve Bionic Strength",
        true,
        2,
        "This grants you +${bionicStrengthBonus} strength for a duration that is dependent on your casting level."
    )

    /**
     * Its fourth argument of 7 is the largest in the object. Each meteor deals damage as a
     * fireball does.
     */
    val summonMeteorShower = PlayerPower(
        PlayerLevels.scientist,
        "Summon Meteor Shower",
        true,
        7,
        "This explodes a fiery meteor on each enemy within sight.  "
                + "Damage per meteor is as per a fireball."
    )

    // last, so that every power exists before the levels are given theirs
    init {
        // Because a Kotlin object initializes only once, this call runs a single time, at the
        // first access to any member of PlayerPowers, and not before.
        PlayerLevels.assignPowers()
    }
}

/**
 * Interpolated into the Giant Strength description, which then reads "adds 8".
 */
const val giantStrengthBonus = 8

/**
 * Interpolated into the Throw Boulder description as the strength the player needs, which is 20.
 */
const val throwBoulderStrengthRequired = 20

/**
 * Interpolated into the Achieve Bionic Strength description, which then reads "+6 strength".
 */
const val bionicStrengthBonus = 6

/**
 * This is the intelligence needed for each +1 step of the Cybernetic Accuracy bonus. At 4, a
 * character with 16 intelligence gets +4 to hit and +4 damage with ranged weapons.
 */
const val cyborgIntelligencePerBonus = 4
