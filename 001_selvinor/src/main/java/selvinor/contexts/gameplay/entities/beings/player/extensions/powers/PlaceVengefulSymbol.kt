/*
 * Creates a vengeful symbol terrain with strength twice the clerical casting level. It adds the
 * symbol to the area at the chosen point, which is scrambled first when the player is confused.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.clericalCastingLevel
import selvinor.contexts.gameplay.entities.terrains.specializations.VengefulSymbol
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.extensions.location.modifyLocationDueToConfusion
import solnofen.contexts.gameplay.entities.terrains.createTerrain

fun SelvinorPlayer.placeVengefulSymbol(location: PixelPoint) {
    this.performPowerDischargeEffect()

    val symbol = createTerrain(SelvinorTerrainTypes.vengefulSymbol) as VengefulSymbol
    // Strength is set before the symbol joins the area. For example, casting level 3 places a
    // symbol of strength 6.
    symbol.strength = 2 * this.clericalCastingLevel
    val targetLocation = if (this.isConfused) this.area.modifyLocationDueToConfusion(location, this.location) else location
    this.area.addEntity(symbol, targetLocation)
}
