/*
 * Player power that places a new web terrain, with the player recorded as its spinner, at the
 * player's location. It then charges one point of exertion damage and ends the turn.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.terrains.specializations.Web
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.terrains.createTerrain

fun Player.spinWeb() {
    performPowerDischargeEffect()
    val web = createTerrain(SelvinorTerrainTypes.web) as Web
    // The spinner is set before the web is added to the area.
    web.spinner = this
    area.addEntity(web, location)
    takeDamage(Damage(1, DamageForms.exertion))
    endTurn()
}
