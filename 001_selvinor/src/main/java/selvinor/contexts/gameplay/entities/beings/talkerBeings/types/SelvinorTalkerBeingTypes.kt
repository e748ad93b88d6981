/*
 * Declares Selvinor's talker beings as TalkerBeingType1 values exposed only as TalkerBeingType.
 * registerSelvinorTypes lists this object among those it touches at start. Each entry gives a
 * name, a second string that is that name in camel case ("demonic wizard" becomes
 * "demonicWizard"), two numbers, and a line of quoted speech. The entries fall into two groups by
 * their numbers. Porter, blacksmith, chamberlain, priest, storekeeper and sage use 0 and 1.
 * Nightdwarf, demonic wizard, alien buyer and medical robot use 1 and 2.
 */
package selvinor.contexts.gameplay.entities.beings.talkerBeings.types

import solnofen.contexts.gameplay.entities.beings.talkerBeings.types.TalkerBeingType
import solnofen.contexts.gameplay.entities.beings.talkerBeings.types.TalkerBeingType1

/**
 * The talker beings of Selvinor.  Those of the topside town are placed by its map, so they are never stocked;
 * the others wander the levels below.
 */
object SelvinorTalkerBeingTypes {
    /**
     * For a multi-word name, the second string must be written in camel case by hand. Here the two
     * strings happen to match.
     */
    val porter: TalkerBeingType = TalkerBeingType1(
        "porter", "porter", 0, 1,
        "The porter says, \"Give me whatever you can spare, and I will carry it back to your village.\""
    )

    val blacksmith: TalkerBeingType = TalkerBeingType1(
        "blacksmith", "blacksmith", 0, 1,
        "The blacksmith says, \"I mend ordinary weapons and armor, and cheaply, too.\""
    )

    /**
     * This entry uses the 1 and 2 pair, like demonicWizard, alienBuyer and medicalRobot. A new
     * being should copy whichever pair its group uses.
     */
    val nightdwarf: TalkerBeingType = TalkerBeingType1(
        "nightdwarf", "nightdwarf", 1, 2,
        "The nightdwarf grunts, \"I'll mend your weapons and armor... for a price.\""
    )

    val demonicWizard: TalkerBeingType = TalkerBeingType1(
        "demonic wizard", "demonicWizard", 1, 2,
        "The demonic wizard hisses, \"Bring me your broken magic, mortal, and I shall restore it.\""
    )

    val alienBuyer: TalkerBeingType = TalkerBeingType1(
        "alien buyer", "alienBuyer", 1, 2,
        "The alien warbles, \"Your items... most interesting!  I will pay well for them.\""
    )

    val chamberlain: TalkerBeingType = TalkerBeingType1(
        "chamberlain", "chamberlain", 0, 1,
        "The chamberlain says, \"The king's treasury buys whatever you bring back from the depths.\""
    )

    val priest: TalkerBeingType = TalkerBeingType1(
        "priest", "priest", 0, 1,
        "The priest says, \"Let the temple tend to your afflictions.\""
    )

    val storekeeper: TalkerBeingType = TalkerBeingType1(
        "storekeeper", "storekeeper", 0, 1,
        "The storekeeper says, \"Rations, torches, weapons, armor... what will it be?\""
    )

    val medicalRobot: TalkerBeingType = TalkerBeingType1(
        "medical robot", "medicalRobot", 1, 2,
        "This robot drones, \"Please remain still.\""
    )

    val sage: TalkerBeingType = TalkerBeingType1(
        "sage", "sage", 0, 1,
        "The sage says, \"I can tell you what your strange finds really are.\""
    )
}
