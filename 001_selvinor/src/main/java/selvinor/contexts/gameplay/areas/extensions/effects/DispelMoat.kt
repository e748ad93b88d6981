/*
 * Reverses summonMoat: the squares it recorded get their earlier tiles back as one reported group
 * of changes, and then a water sound plays at the point the moat was summoned around.
 */
package selvinor.contexts.gameplay.areas.extensions.effects

import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.reporting.onGroupOfChangesOccurred
import solnofen.contexts.gameplay.areas.extensions.reporting.onGroupOfChangesToOccur
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued

/**
 * Drains the given [moat], giving its squares back the tiles they had.
 */
internal fun Area.dispelMoat(moat: Moat) {
    onGroupOfChangesToOccur()
    for (square in moat.squares) {
        // A square with no recorded old tile is left as it is.
        square.oldTile?.let { setTile(square.location, it) }
    }
    onGroupOfChangesOccurred()

    onSoundIssued(SelvinorSounds.waterDisappears, moat.summonLocation)
}
