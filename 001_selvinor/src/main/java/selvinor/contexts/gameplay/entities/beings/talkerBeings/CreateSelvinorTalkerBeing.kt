/*
 * Maps a talker-being type to a new instance of the matching talker class, building a fresh object
 * on every call. Most types map to this game's own specializations. Two types reuse generic
 * library classes directly: the chamberlain becomes a plain Buyer and the sage an ItemIdentifier.
 * Any type not listed returns null, so callers must handle an unrecognised type.
 */
package selvinor.contexts.gameplay.entities.beings.talkerBeings

import selvinor.contexts.gameplay.entities.beings.talkerBeings.specializations.AlienBuyer
import selvinor.contexts.gameplay.entities.beings.talkerBeings.specializations.DemonicWizard
import selvinor.contexts.gameplay.entities.beings.talkerBeings.specializations.MedicalRobot
import selvinor.contexts.gameplay.entities.beings.talkerBeings.specializations.Nightdwarf
import selvinor.contexts.gameplay.entities.beings.talkerBeings.specializations.Porter
import selvinor.contexts.gameplay.entities.beings.talkerBeings.specializations.TopsideBlacksmith
import selvinor.contexts.gameplay.entities.beings.talkerBeings.specializations.TopsidePriest
import selvinor.contexts.gameplay.entities.beings.talkerBeings.specializations.TopsideStorekeeper
import selvinor.contexts.gameplay.entities.beings.talkerBeings.types.SelvinorTalkerBeingTypes
import solnofen.contexts.gameplay.entities.beings.talkerBeings.TalkerBeing
import solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations.Buyer
import solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations.ItemIdentifier
import solnofen.contexts.gameplay.entities.beings.talkerBeings.types.TalkerBeingType

fun createSelvinorTalkerBeing(type: TalkerBeingType): TalkerBeing? = when(type) {
    SelvinorTalkerBeingTypes.porter -> Porter()
    SelvinorTalkerBeingTypes.blacksmith -> TopsideBlacksmith()
    SelvinorTalkerBeingTypes.nightdwarf -> Nightdwarf()
    SelvinorTalkerBeingTypes.demonicWizard -> DemonicWizard()
    SelvinorTalkerBeingTypes.alienBuyer -> AlienBuyer()
    // Chamberlain has no subclass here, so it keeps the base Buyer's offering and stays after a
    // purchase, unlike AlienBuyer, which doubles offers and leaves.
    SelvinorTalkerBeingTypes.chamberlain -> Buyer()
    SelvinorTalkerBeingTypes.priest -> TopsidePriest()
    SelvinorTalkerBeingTypes.storekeeper -> TopsideStorekeeper()
    SelvinorTalkerBeingTypes.medicalRobot -> MedicalRobot()
    // Sage likewise uses the generic ItemIdentifier with no overrides of its own.
    SelvinorTalkerBeingTypes.sage -> ItemIdentifier()
    else -> null
}
