/*
 * Creates all the game's levels in a fixed sequence: topside first, then, for each motif, two
 * levels without a file name, which are generated at random, and one end level read from a named
 * file. AreaLevel takes its index from construction order, so this declaration order sets every
 * level's index and with it the trap strengths, gold and item values. Inserting or moving a
 * declaration shifts all later levels. Kotlin builds the object, and so all these levels, on first
 * access, so AreaLevel.getLevel finds nothing until AreaLevels has been touched.
 */
package selvinor.contexts.gameplay.areas

object AreaLevels {
    /**
     * Built first, so it gets index 0. AreaLevel.isSelfLit names it directly, and max gives it the
     * same 1000 item placement value as index 1.
     */
    val topside = AreaLevel(
            motif = AreaMotifs.topside,
            areaFileName = "0",
            intro = "You arrive at the ruins of the tower.  Makeshift structures house a few brave souls willing to sell their wares to adventurers like you."
    )

    /**
     * Index 1. The explicit null file name makes it randomly generated, the same as leaving the
     * argument out, as dungeonA2 does.
     */
    val dungeonA1 = AreaLevel(
            motif = AreaMotifs.dungeonA,
            areaFileName = null,
            intro = "The musty, dust-filled air of the dungeons enters your lungs...  If you cannot see, use a torch!"
    )

    /**
     * No intro is given, so intro stays null.
     */
    val dungeonA2 = AreaLevel(
            motif = AreaMotifs.dungeonA
    )

    /**
     * Index 3 closes the dungeonA motif with a level loaded from a file. Every later motif block
     * follows the same pattern of two random levels and then one file level.
     */
    val dungeonAEnd = AreaLevel(
            motif = AreaMotifs.dungeonA,
            areaFileName = "11e",
            intro = "There is some jagged writing on a wall of this room:<br><br><b>How fortunate are the fleet of foot!</b>"
    )

    val swamp1 = AreaLevel(
            motif = AreaMotifs.swamp,
            areaFileName = null,
            intro = "You feel an odd sort of queasiness that passes abruptly.  The air becomes far more humid, and it reeks of putrescent gases.  Perhaps you are entering some sort of swamp..."
    )

    val swamp2 = AreaLevel(
            motif = AreaMotifs.swamp
    )

    val swampEnd = AreaLevel(
            motif = AreaMotifs.swamp,
            areaFileName = "21e"
    )

    /**
     * Index 7. The city motif has isTech set, so these levels count as self-lit, and traps here
     * give fireball 5 and gasser 6.
     */
    val city1 = AreaLevel(
            motif = AreaMotifs.city,
            areaFileName = null,
            intro = "Another odd sensation sweeps over you.  Your surroundings come to resemble a strange-looking town that has experienced some sort of catastrophic event, one which affected living things but left structures intact..."
    )

    val city2 = AreaLevel(
            motif = AreaMotifs.city
    )

    val cityEnd = AreaLevel(
            motif = AreaMotifs.city,
            areaFileName = "31e"
    )

    val dungeonB1 = AreaLevel(
            motif = AreaMotifs.dungeonB,
            areaFileName = null,
            intro = "You feel something like a hard tug on your very essence.  The dungeons resume a more normal appearance..."
    )

    val dungeonB2 = AreaLevel(
            motif = AreaMotifs.dungeonB
    )

    val dungeonBEnd = AreaLevel(
            motif = AreaMotifs.dungeonB,
            areaFileName = "12e"
    )

    val ruins1 = AreaLevel(
            motif = AreaMotifs.ruins,
            areaFileName = null,
            intro = "After another bizarre sense of shifting fades, you arrive in what appears to be the forgotten ruins of an ancient temple..."
    )

    val ruins2 = AreaLevel(
            motif = AreaMotifs.ruins
    )

    val ruinsEnd = AreaLevel(
            motif = AreaMotifs.ruins,
            areaFileName = "22e"
    )

    val base1 = AreaLevel(
            motif = AreaMotifs.base,
            areaFileName = null,
            intro = "A violent shift sends you to some sort of fortified military complex..."
    )

    val base2 = AreaLevel(
            motif = AreaMotifs.base
    )

    val baseEnd = AreaLevel(
            motif = AreaMotifs.base,
            areaFileName = "32e"
    )

    val dungeonC1 = AreaLevel(
            motif = AreaMotifs.dungeonC,
            areaFileName = null,
            intro = "Another tug at your being brings you back to more-familiar dungeon surroundings.  However, you begin to sense the proximity of a very dark presence..."
    )

    val dungeonC2 = AreaLevel(
            motif = AreaMotifs.dungeonC
    )

    val dungeonCEnd = AreaLevel(
            motif = AreaMotifs.dungeonC,
            areaFileName = "13e"
    )

    val daveDungeon1 = AreaLevel(
            motif = AreaMotifs.daveDungeon,
            areaFileName = null,
            intro = "At this point the dungeon's appearance gains an almost regal elegance that seems very much out of place down here..."
    )

    val daveDungeon2 = AreaLevel(
            motif = AreaMotifs.daveDungeon
    )

    val daveDungeonEnd = AreaLevel(
            motif = AreaMotifs.daveDungeon,
            areaFileName = "23e"
    )

    val moon1 = AreaLevel(
            motif = AreaMotifs.moon,
            areaFileName = null,
            intro = "A massive, almost paralyzing wave of disorientation passes through you.  The scenery becomes stark and barren, almost otherworldly in its coldness..."
    )

    val moon2 = AreaLevel(
            motif = AreaMotifs.moon
    )

    /**
     * Index 27, the last level: gold 1400, gasser 13, fireball and lightning 8, and getLevel(28)
     * returns null.
     */
    val moonEnd = AreaLevel(
            motif = AreaMotifs.moon,
            areaFileName = "33e"
    )
}
