package selvinor

import selvinor.gui.views.areaview.isNightVisionInUse
import solnofen.gui.views.areaview.AreaViewInternals

/**
 * The function to determine whether the viewpoint entity of an area view sees by night vision.
 *
 * @see selvinor.gui.views.areaview.isNightVisionInUse
 */
internal object GameSpecificNightVisionInUseClosure : (AreaViewInternals) -> Boolean {

    // Invoke the function.

    override fun invoke(areaView: AreaViewInternals): Boolean =
        areaView.isNightVisionInUse()
}
