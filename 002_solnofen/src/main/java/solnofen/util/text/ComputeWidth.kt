package solnofen.util.text

import java.awt.FontMetrics

/**
 * Returns the width in pixels of the given string for the given font metrics.
 */
fun computeWidth(s: String, fm: FontMetrics): Int {
  var width = 0
  // Each char is measured on its own; an empty string gives width 0.
  for (c in s)
    width += fm.charWidth(c)
  return width
}
