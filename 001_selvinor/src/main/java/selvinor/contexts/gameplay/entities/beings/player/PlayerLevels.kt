/*
 * Holds one shared PlayerLevel per playable level, each built from a display name and a second
 * string, and then fills in each level's powers. Declaration order matters here. The level fields
 * are created first, and then the init block touches PlayerPowers. Only after that are the powers
 * arrays attached through assignPowers. Levels and powers point at each other: a level is built
 * from two strings alone, and a power carries its level. The fields are mutable vars, and powers
 * are written through each level's powers property, so these assignments hold only until something
 * replaces them.
 */
package selvinor.contexts.gameplay.entities.beings.player

/**
 * A Kotlin object is initialized once, on first access, so every reference to a level below yields
 * the same shared instance.
 */
object PlayerLevels {

    /**
     * The second constructor argument can't be derived from the display name: Squire pairs with
     * acolyte and Fighter with human.
     */
    var squire = PlayerLevel("Squire", "acolyte")
    var fighter = PlayerLevel("Fighter", "human")
    var monk = PlayerLevel("Monk", "monk")
    var paladin = PlayerLevel("Paladin", "paladin")
    var archer = PlayerLevel("Archer", "archer")
    var superhero = PlayerLevel("Superhero", "superhero")
    var neonKnight = PlayerLevel("Neon Knight", "neonKnight")
    var barbarian = PlayerLevel("Barbarian", "barbarian")
    var thief = PlayerLevel("Thief", "thief")
    var ninja = PlayerLevel("Ninja", "ninja")
    var werewolf = PlayerLevel("Werewolf", "werewolf")
    var troll = PlayerLevel("Troll", "troll")
    var pixie = PlayerLevel("Pixie", "pixie")
    var giant = PlayerLevel("Giant", "giant")
    var demon = PlayerLevel("Demon", "demon")
    var minotaur = PlayerLevel("Minotaur", "minotaur")
    var mutatedSpider = PlayerLevel("Mutated Spider", "mutatedSpider")
    var kangadillo = PlayerLevel("Kangadillo", "kangadillo")
    var subvampire = PlayerLevel("Subvampire", "subvampire")
    var cyborg = PlayerLevel("Cyborg", "cyborg")
    var cleric = PlayerLevel("Cleric", "cleric")
    var druid = PlayerLevel("Druid", "druid")
    var priest = PlayerLevel("Priest", "priest")
    var deathCaster = PlayerLevel("Death Caster", "deathCaster")
    var wizard = PlayerLevel("Wizard", "wizard")
    var alchemist = PlayerLevel("Alchemist", "alchemist")
    var sorcerer = PlayerLevel("Sorcerer", "sorcerer")
    var battlemage = PlayerLevel("Battlemage", "battlemage")
    var scientist = PlayerLevel("Scientist", "scientist")

    // PlayerPowers gives the levels their powers once both objects exist, whichever is touched first
    init {
        // Kotlin runs property initializers and init blocks in declaration order, so every level
        // field above already holds its PlayerLevel when this bare reference forces PlayerPowers
        // to load.
        PlayerPowers
    }

    /** Gives each level its powers; called by PlayerPowers once its powers exist. */
    internal fun assignPowers() {
        // Squire gets an empty array rather than being skipped, so its powers property is assigned
        // like every other level's but holds no entries.
        squire.powers = emptyArray()
        // Every PlayerPowers field read here must already be set. If this ran while PlayerPowers
        // was still initializing, the JVM would return null for its unset fields, and those nulls
        // would land in the arrays.
        fighter.powers = arrayOf<PlayerPower>(PlayerPowers.combatProwess)
        monk.powers = (
            arrayOf<PlayerPower>(
                PlayerPowers.unarmedCombatProwess,
                PlayerPowers.unarmoredDefensiveProwess
            )
        )
        // Paladin and cleric each get their own repel power, repelLivingDeadPaladin here and
        // repelLivingDeadCleric below, because a PlayerPower holds a single level.
        paladin.powers = (
            arrayOf<PlayerPower>(
                PlayerPowers.immunityToDisease,
                PlayerPowers.layHands,
                PlayerPowers.protectionAgainstEvil,
                PlayerPowers.repelLivingDeadPaladin
            )
        )
        archer.powers = arrayOf<PlayerPower>(PlayerPowers.archerySkill)
        superhero.powers = (
            arrayOf<PlayerPower>(
                PlayerPowers.immunityToPoison,
                PlayerPowers.fireEyeBeams,
                PlayerPowers.employSuperVision
            )
        )
        neonKnight.powers = (
            arrayOf<PlayerPower>(
                PlayerPowers.immunityToRadiation,
                PlayerPowers.emitRadWave
            )
        )
        barbarian.powers = (
            arrayOf<PlayerPower>(
                PlayerPowers.hunterSpeed,
                PlayerPowers.fastRecuperation
            )
        )
        thief.powers = (
            arrayOf<PlayerPower>(
                PlayerPowers.detectTraps,
                PlayerPowers.disarmTraps
            )
        )
        ninja.powers = arrayOf<PlayerPower>(PlayerPowers.stealth)
        werewolf.powers = (
            arrayOf<PlayerPower>(
                PlayerPowers.nightVision,
                PlayerPowers.claws,
                PlayerPowers.invulnerabilityToLesserCreatures
            )
        )
        troll.powers = arrayOf<PlayerPower>(PlayerPowers.regeneration)
        pixie.powers = arrayOf<PlayerPower>(PlayerPowers.teleportingTouch)
        giant.powers = (
            arrayOf<PlayerPower>(
                PlayerPowers.giantStrength,
                PlayerPowers.throwBoulder
            )
        )
        demon.powers = arrayOf<PlayerPower>(PlayerPowers.disintegratingTouch)
        minotaur.powers = (
            arrayOf<PlayerPower>(
                PlayerPowers.horns,
                PlayerPowers.senseCreatures,
                PlayerPowers.senseSecretDoors,
                PlayerPowers.immunityToConfusion
            )
        )
        mutatedSpider.powers = arrayOf<PlayerPower>(PlayerPowers.spinWeb)
        kangadillo.powers = (
            arrayOf<PlayerPower>(
                PlayerPowers.leap,
                PlayerPowers.toughExterior
            )
        )
        subvampire.powers = (
            arrayOf<PlayerPower>(
                PlayerPowers.invulnerabilityToAverageCreatures,
                PlayerPowers.immunityToParalyzation,
                PlayerPowers.lifeDraining
            )
        )
        cyborg.powers = arrayOf<PlayerPower>(PlayerPowers.cyberneticAccuracy)
        cleric.powers = (
            arrayOf<PlayerPower>(
                PlayerPowers.healWounds,
                PlayerPowers.curePoison,
                PlayerPowers.repelLivingDeadCleric,
                PlayerPowers.cureDisease
            )
        )
        druid.powers = arrayOf<PlayerPower>(PlayerPowers.emitLightning)
        priest.powers = (
            arrayOf<PlayerPower>(
                PlayerPowers.healFully,
                PlayerPowers.revealTraps,
                PlayerPowers.placeVengefulSymbol
            )
        )
        deathCaster.powers = arrayOf<PlayerPower>(PlayerPowers.conjureDeathFog)
        // Wizard holds four powers, as do paladin, minotaur and cleric, the most of any level.
        wizard.powers = (
            arrayOf<PlayerPower>(
                PlayerPowers.teleportSelf,
                PlayerPowers.memorizeLocation,
                PlayerPowers.hurlFireball,
                PlayerPowers.findExit
            )
        )
        alchemist.powers = (
            arrayOf<PlayerPower>(
                PlayerPowers.transmuteGoldToBars,
                PlayerPowers.transmuteBarsToGold
            )
        )
        sorcerer.powers = (
            arrayOf<PlayerPower>(
                PlayerPowers.findTreasure,
                PlayerPowers.projectRetributiveShield
            )
        )
        battlemage.powers = (
            arrayOf<PlayerPower>(
                PlayerPowers.freezeBeing,
                PlayerPowers.quickenSelf
            )
        )
        scientist.powers = (
            arrayOf<PlayerPower>(
                PlayerPowers.achieveBionicStrength,
                PlayerPowers.summonMeteorShower
            )
        )
    }

}
