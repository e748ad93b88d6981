/*
 * Extends the play UI contract with a request to display the player's powers.
 */
package selvinor.gui.playui

import solnofen.gui.playui.PlayUI

interface SelvinorPlayUI : PlayUI {
    fun showPowers()
}
