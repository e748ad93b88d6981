/*
 * Holds one shared instance of each game-specific Sound as a property of a singleton, so callers
 * refer to sounds by property rather than by their string ids. Each entry is built from a string
 * id and, for some, a TileDistance and an isRepeating flag; entries that omit these get whatever
 * defaults Sound declares. One entry reuses a Sound from the shared Sounds object instead of
 * creating its own.
 */
package selvinor.sounds

import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.sounds.Sound
import solnofen.sounds.Sounds

/**
 * Kotlin initialises these properties once, on first access to the object, so every reference gets
 * the same Sound instances.
 */
object SelvinorSounds {
    val disintegration = Sound("disintegration")

    //Flammable
    val fireballBlast = Sound("fireballBlast", TileDistance(30))

    //Electrified
    val lightning = Sound("lightning", distance = TileDistance(20))

    //Other

    /**
     * Sound for each location marked by the sense secret doors power.
     */
    val markLocation = Sound("markLocations")

    val flash = Sound("flash")
    /**
     * The property name differs from the id it is built with, powerCircle, so a search by id will
     * not find "radiation".
     */
    val radiation = Sound("powerCircle", isRepeating = false)
    val radWave = Sound("radWave", distance = TileDistance(25))
    /**
     * This sets both a 25-tile distance and isRepeating = false; the other entries that set both
     * are wallsClosing, earthElemental and giantWorm, each at 20 tiles.
     */
    val vacuumHole = Sound("vacuumHole", distance = TileDistance(25), isRepeating = false)
    val dragonBreathed = Sound("dragonBreathed", distance = TileDistance(25))

    val wallsClosing = Sound("wallsClosing", distance = TileDistance(20), isRepeating = false)

    val wallsOpening = Sound("wallsOpening", isRepeating = false)

    val wallsShut = Sound("wallsShut", isRepeating = false)
    val waterAppears = Sound("waterAppears", isRepeating = false)
    val waterDisappears = Sound("waterDisappears", isRepeating = false)

    val doorAppears = Sound("doorAppears")
    val deathFog = Sound("deathFog")
    val vengefulSymbol = Sound("vengefulSymbol")
    val landMinePlaced = Sound("landMinePlaced")
    val trollBackToLife = Sound("trollBackToLife")
    val machineBreaks = Sound("machineBreaks")
    val exitAppears = Sound("exitAppears")
    /**
     * No new Sound is built here: this is the same object as Sounds.torchLit, so it has that
     * sound's id and settings.
     */
    val fire = Sounds.torchLit

    val superVision = Sound("superVision", isRepeating = false)

    val gremlin = Sound("gremlin", isRepeating = false)

    val ghost = Sound("ghost", isRepeating = false)
    val killerCorpse = Sound("killerCorpse", isRepeating = false)
    val guardianSword = Sound("guardianSword", isRepeating = false)
    val mirroredArmor = Sound("mirroredArmor", isRepeating = false)
    val slime = Sound("slime", isRepeating = false)

    val blob = Sound("blob", isRepeating = false)
    val sentryborg = Sound("sentryborg", isRepeating = false)

    /**
     * Every creature sound in this block sets isRepeating = false; only earthElemental and
     * giantWorm also set a distance.
     */
    val cetharg = Sound("cetharg", isRepeating = false)
    val mercenary = Sound("mercenary", isRepeating = false)
    val deathbot = Sound("deathbot", isRepeating = false)
    val mutivider = Sound("mutivider", isRepeating = false)
    val scumShamble = Sound("scumShamble", isRepeating = false)
    val atoman = Sound("atoman", isRepeating = false)
    val orc = Sound("orc", isRepeating = false)
    val ogre = Sound("ogre", isRepeating = false)
    val cyclops = Sound("cyclops", isRepeating = false)
    val redDragon = Sound("redDragon", isRepeating = false)
    val acidDragon = Sound("acidDragon", isRepeating = false)
    val warpDemon = Sound("warpDemon", isRepeating = false)
    val earthElemental = Sound("earthElemental", distance = TileDistance(20), isRepeating = false)
    val giantWorm = Sound("giantWorm", distance = TileDistance(20), isRepeating = false)
    val bat = Sound("bat", isRepeating = false)
    val slimeChucker = Sound("slimeChucker", isRepeating = false)
    val cannibal = Sound("cannibal", isRepeating = false)
    val gulp = Sound("gulp", isRepeating = false)
    val floatingSpheroid = Sound("floatingSpheroid", isRepeating = false)
    val robotGenerator = Sound("robotGenerator", isRepeating = false)

    val livingDeadWizard = Sound("livingDeadWizard", isRepeating = false)
    val livingDeadWizard2 = Sound("livingDeadWizard2", isRepeating = false)
    val title = Sound("title", isRepeating = false)

    /**
     * Like fireballBlast, alarm passes its 20-tile distance positionally and leaves isRepeating at
     * the default.
     */
    val alarm = Sound("alarm", TileDistance(20))
    val bionicStrength = Sound("bionicStrength", isRepeating = false)
    val senseCreatures = Sound("senseCreatures", isRepeating = false)
    val medicalRobot = Sound("medicalRobot", isRepeating = false)
    /**
     * Door sounds come in open and close pairs for four door kinds; the closing entries below
     * follow the same order.
     */
    val modernDoorOpens = Sound("modernDoorOpens")
    val barsDoorOpens = Sound("barsDoorOpens")

    val daveDoorOpens = Sound("daveDoorOpens")

    val autoDoorOpens = Sound("autoDoorOpens")
    val modernDoorCloses = Sound("modernDoorCloses")
    val barsDoorCloses = Sound("barsDoorCloses")

    val daveDoorCloses = Sound("daveDoorCloses")

    val autoDoorCloses = Sound("autoDoorCloses")
    val poof = Sound("poof")
    val ferrousGolem = Sound("ferrousGolem", isRepeating = false)
    val inWeb = Sound("inWeb")
    val leap = Sound("leap")
    val phylacteryOfResurrection = Sound("phylacteryOfResurrection")
    val retributiveShieldProjection = Sound("retributiveShieldProjection")

    //Terrain
    val bashingCrate = Sound("bashingCrate")

    //Ranged Weapons
    val bullet = Sound("bullet", distance = TileDistance(25))
    /**
     * laser and laserMeleeAttack are separate Sound instances with distinct ids.
     */
    val laser = Sound("laser")
    val laserMeleeAttack = Sound("laserMeleeAttack")
    val laserCell = Sound("laserCell")
    val web = Sound("web")
    /**
     * This is separate from fireballBlast above and sets a 20-tile distance rather than 30.
     */
    val fireballWhoosh = Sound("fireballWhoosh", distance = TileDistance(20))
    val electricity = Sound("electricity")
    val deathRay = Sound("deathRay")
    val vortexBeam = Sound("vortexBeam", distance = TileDistance(20))

    /**
     * grunt sets neither distance nor isRepeating, so both come from Sound's defaults.
     */
    val grunt = Sound("grunt")
}
