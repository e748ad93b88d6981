/*
 * Defines shared fonts: text at 12, 14 and 16 points uses the logical Serif family, numbers use
 * SansSerif, and view messages and tooltips use the logical Dialog font at 12 points.
 */
package solnofen.gui

import java.awt.Font

object Fonts {

  const val textFont = Font.SERIF

  const val numberFont = Font.SANS_SERIF

  val mediumText: Font = Font(textFont, Font.PLAIN, 14)

  val mediumTextBold: Font = Font(textFont, Font.BOLD, 14)

  val mediumPlus: Font = Font(textFont, Font.PLAIN, 16)

  val smallText: Font = Font(textFont, Font.PLAIN, 12)

  val mediumNumber: Font = Font(numberFont, Font.PLAIN, 14)

  val viewMessage: Font = Font("Dialog", Font.BOLD, 12)

  val tooltip: Font = Font("Dialog", Font.PLAIN, 12)
}
