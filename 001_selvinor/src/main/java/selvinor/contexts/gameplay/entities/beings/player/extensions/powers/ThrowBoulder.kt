/*
 * Player power that throws a boulder terrain found inside the player's own rectangle toward a
 * target point. The target is first altered when the player is confused, and strength and agility
 * go to the throw effect.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.areas.extensions.effects.performBoulderThrowEffect
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.extensions.location.modifyLocationDueToConfusion
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.extensions.proximity.getEntitiesInRectangle

fun Player.throwBoulder(to: PixelPoint) {
        val from = location
        val adjustedTo = if (isConfused) area.modifyLocationDueToConfusion(to, from) else to
        area.terrains.getEntitiesInRectangle(from, size).find {
                it.isOfType(SelvinorTerrainTypes.boulder)
                }?.also {
                        area.performBoulderThrowEffect(
                                it, from, adjustedTo, attributeValues.strength, attributeValues.agility)
                        }
        }
