package selvinor

import selvinor.gui.views.areaview.isNightVisionInUse
import solnofen.gui.views.areaview.AreaViewInternals

// Reads the isNightVisionInUse extension property of the given area view.
internal object NightVisionInUseClosure : (AreaViewInternals) -> Boolean {
    /**
     * Gives the same result as GameSpecificNightVisionInUseClosure, which calls the same function.
     */
    override fun invoke(areaView: AreaViewInternals): Boolean {
        return areaView.isNightVisionInUse()
    }
}
