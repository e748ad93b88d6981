/*
 * Supplies the Selvinor defense tooltip text as a () -> String object.
 */
package selvinor

import selvinor.gui.displays.getSelvinorDefenseTooltipText

internal object GetDefenseTooltipTextClosure : () -> String {
  override fun invoke() = getSelvinorDefenseTooltipText()
}
