/*
 * Defines tech item types through createSelvinorTechItemType, with the same eleven leading
 * positional values as the magic item entries.
 */
package selvinor.contexts.gameplay.entities.items.types

import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation

object SelvinorTechItemTypes {

    val leadLinedCloak = createSelvinorTechItemType(
        "lead-lined cloak", "cape", "cloak", 10.0f, true, EquipLocation.BACK, 14, true,
        2000, false, "Shields from radiation."
    )

    /**
     * Passes null as the location with a false fifth flag, plus a trailing false that
     * leadLinedCloak does not pass.
     */
    val landMine = createSelvinorTechItemType(
        "land mine", "landMine", "strange device", 3.0f, false, null, 9, true,
        600, false, "Becomes an invisible part of its location.  Is set off the first time a being walks over it.",
        false
    )
}
