/*
 * Returns true only when the area view's viewpoint entity is a SelvinorPlayer using night vision.
 */
package selvinor.gui.views.areaview

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.powers.isUsingNightVision
import solnofen.gui.views.areaview.AreaViewInternals

fun AreaViewInternals.isNightVisionInUse(): Boolean {
    val entity = this.viewpointEntity
    // Any other viewpoint entity, including a non-player, falls through to false.
    if (entity is SelvinorPlayer) {
        if (entity.isUsingNightVision) {
            return true
        }
    }
    return false
}
