package selvinor

import selvinor.gui.displays.getSelvinorDefenseTooltipText

internal object InjectEngineExtensionPointsInjectEngineExtensionPointsClosure5 : () -> String {
  override fun invoke() = getSelvinorDefenseTooltipText()
}
