/*
 * A popup menu type that adds nothing to the Swing one.
 */
package solnofen.gui.widgets

import javax.swing.JPopupMenu

class PopupMenu : JPopupMenu()
