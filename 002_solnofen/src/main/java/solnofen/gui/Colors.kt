/*
 * Holds a shared colour; lighterGray at 224 per channel is paler than AWT's LIGHT_GRAY at 192, and
 * as a var it can be reassigned.
 */
package solnofen.gui

import java.awt.Color

object Colors {

  var lighterGray: Color = Color(224, 224, 224)
}
