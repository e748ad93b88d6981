/*
 * Serializable pairing of a summon location with its list of moat squares.
 */
package selvinor.contexts.gameplay.areas.extensions.effects

import java.io.Serializable

import solnofen.contexts.gameplay.areas.geometry.PixelPoint

internal class Moat(val summonLocation: PixelPoint, val squares: MutableList<MoatSquare>) : Serializable
