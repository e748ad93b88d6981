package selvinor.contexts.gameplay.entities.beings.player

object PlayerLevels {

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
    var kangadillo = PlayerLevel("Kandadillo", "kangadillo")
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

    init {

        squire.setPowers(emptyArray())
        fighter.setPowers(arrayOf<PlayerPower>(PlayerPowers.combatProwess))
        monk.setPowers(
            arrayOf<PlayerPower>(
                PlayerPowers.unarmedCombatProwess,
                PlayerPowers.unarmoredDefensiveProwess
            )
        )
        paladin.setPowers(
            arrayOf<PlayerPower>(
                PlayerPowers.immunityToDisease,
                PlayerPowers.layHands,
                PlayerPowers.protectionAgainstEvil,
                PlayerPowers.repelLivingDeadPaladin
            )
        )
        archer.setPowers(arrayOf<PlayerPower>(PlayerPowers.archerySkill))
        superhero.setPowers(
            arrayOf<PlayerPower>(
                PlayerPowers.immunityToPoison,
                PlayerPowers.fireEyeBeams,
                PlayerPowers.employSuperVision
            )
        )
        neonKnight.setPowers(
            arrayOf<PlayerPower>(
                PlayerPowers.immunityToRadiation,
                PlayerPowers.emitRadWave
            )
        )
        barbarian.setPowers(
            arrayOf<PlayerPower>(
                PlayerPowers.hunterSpeed,
                PlayerPowers.fastRecuperation
            )
        )
        thief.setPowers(
            arrayOf<PlayerPower>(
                PlayerPowers.detectTraps,
                PlayerPowers.disarmTraps
            )
        )
        ninja.setPowers(arrayOf<PlayerPower>(PlayerPowers.stealth))
        werewolf.setPowers(
            arrayOf<PlayerPower>(
                PlayerPowers.nightVision,
                PlayerPowers.claws,
                PlayerPowers.invulnerabilityToLesserCreatures
            )
        )
        troll.setPowers(arrayOf<PlayerPower>(PlayerPowers.regeneration))
        pixie.setPowers(arrayOf<PlayerPower>(PlayerPowers.teleportingTouch))
        giant.setPowers(
            arrayOf<PlayerPower>(
                PlayerPowers.giantStrength,
                PlayerPowers.throwBoulder
            )
        )
        demon.setPowers(arrayOf<PlayerPower>(PlayerPowers.disintegratingTouch))
        minotaur.setPowers(
            arrayOf<PlayerPower>(
                PlayerPowers.horns,
                PlayerPowers.senseCreatures,
                PlayerPowers.senseSecretDoors,
                PlayerPowers.immunityToConfusion
            )
        )
        mutatedSpider.setPowers(arrayOf<PlayerPower>(PlayerPowers.spinWeb))
        kangadillo.setPowers(
            arrayOf<PlayerPower>(
                PlayerPowers.leap,
                PlayerPowers.toughExterior
            )
        )
        subvampire.setPowers(
            arrayOf<PlayerPower>(
                PlayerPowers.invulnerabilityToAverageCreatures,
                PlayerPowers.immunityToParalyzation,
                PlayerPowers.lifeDraining
            )
        )
        cyborg.setPowers(arrayOf<PlayerPower>(PlayerPowers.cyberneticAccuracy))
        cleric.setPowers(
            arrayOf<PlayerPower>(
                PlayerPowers.healWounds,
                PlayerPowers.curePoison,
                PlayerPowers.repelLivingDeadCleric,
                PlayerPowers.cureDisease
            )
        )
        druid.setPowers(arrayOf<PlayerPower>(PlayerPowers.emitLightning))
        priest.setPowers(
            arrayOf<PlayerPower>(
                PlayerPowers.healFully,
                PlayerPowers.revealTraps,
                PlayerPowers.placeVengefulSymbol
            )
        )
        deathCaster.setPowers(arrayOf<PlayerPower>(PlayerPowers.conjureDeathFog))
        wizard.setPowers(
            arrayOf<PlayerPower>(
                PlayerPowers.teleportSelf,
                PlayerPowers.memorizeLocation,
                PlayerPowers.hurlFireball,
                PlayerPowers.findExit
            )
        )
        alchemist.setPowers(
            arrayOf<PlayerPower>(
                PlayerPowers.transmuteGoldToBars,
                PlayerPowers.transmuteBarsToGold
            )
        )
        sorcerer.setPowers(
            arrayOf<PlayerPower>(
                PlayerPowers.findTreasure,
                PlayerPowers.projectRetributiveShield
            )
        )
        battlemage.setPowers(
            arrayOf<PlayerPower>(
                PlayerPowers.freezeBeing,
                PlayerPowers.quickenSelf
            )
        )
        scientist.setPowers(
            arrayOf<PlayerPower>(
                PlayerPowers.achieveBionicStrength,
                PlayerPowers.summonMeteorShower
            )
        )
    }

}
