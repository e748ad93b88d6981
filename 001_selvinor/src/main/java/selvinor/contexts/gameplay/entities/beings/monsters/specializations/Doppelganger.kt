/*
 * Disguises a doppelganger as a randomly chosen talker being on its first act. It keeps the chosen
 * image path and loads that image whenever none is set.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import solnofen.getImage
import solnofen.contexts.gameplay.areas.extensions.entities.onEntityChangedAppearance
import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.beings.talkerBeings.types.talkerBeingTypes
import solnofen.util.math.randomInt

class Doppelganger : Monster1() {
    private var imageName: String? = null

    override fun act() {
        // imageName is null only until the first act, so the disguise is picked once.
        if (imageName == null) {
            val talkerBeingTypes = talkerBeingTypes
            val talkerBeingTypeIndex = randomInt(0, talkerBeingTypes.size - 1)
            val talkerBeingType = talkerBeingTypes[talkerBeingTypeIndex]

            // The !! throws if the chosen talker type has no image path.
            imageName = talkerBeingType.imagePath!!

            onImageToChange()
            area.onEntityChangedAppearance()
        }

        val localImageName = imageName

        // Whenever no image is set, it is loaded from the stored name on the next act.
        if (image == null && localImageName != null) {
            image = getImage(localImageName)
        }

        super.act()
    }
}
