/*
 * Plays a web attack effect between two points, then places a web terrain at the target. It
 * records the spinner on that web when one is given.
 */
package selvinor.contexts.gameplay.areas.extensions.effects

import selvinor.contexts.gameplay.entities.beings.extensions.attacking.SelvinorAttackTypes
import selvinor.contexts.gameplay.entities.terrains.specializations.Web
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.effects.performAttackEffect
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.terrains.createTerrain

fun Area.performWebShotEffect(from: PixelPoint, to: PixelPoint, spinner: Being?) {
  this.performAttackEffect(from, to, SelvinorAttackTypes.web)
  // The cast assumes the web terrain type always produces a Web and throws otherwise.
  val terrain = createTerrain(SelvinorTerrainTypes.web) as Web
  this.addEntity(terrain, to)
  // With a null spinner, the web keeps whatever spinner value it was created with.
  spinner?.let { terrain.spinner = it }
}
