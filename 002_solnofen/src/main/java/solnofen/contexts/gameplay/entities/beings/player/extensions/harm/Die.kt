package solnofen.contexts.gameplay.entities.beings.player.extensions.harm

import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.terrains.createTerrain
import solnofen.contexts.gameplay.entities.terrains.types.TerrainTypes
import solnofen.contexts.gameplay.game.Game
import solnofen.sounds.Sounds

//lets game-specific logic prevent the player's death
var gameSpecificPlayerDeathAverted: (Player) -> (Boolean) = { false }

/**
 * The player is dying.
 * @param dieAsBeing The being-level death handling.
 */
fun Player.dieAsPlayer(dieAsBeing: () -> (Unit)) {
    // The death sound plays before the game-specific check, so it is heard even when death is
    // averted.
    val area = area

    //the player died
    area.onSoundIssued(Sounds.playerDead, location)

    //are we allowed to die?
    if (gameSpecificPlayerDeathAverted(this)) return

    //we pass through this first
    dieAsBeing()

    //we're now dead
    //we place our bones on the tile
    val bones = createTerrain(TerrainTypes.bones)
    // Bones are placed only after the being-level death handling has run.
    area.addEntity(bones, location)
    reportToListeners { it.onBecameBones(bones) }

    //we're all dead now
    reportToListeners { it.onDead() }
    // Turns stop last, after listeners hear onDead; this throws if there is no current game.
    Game.currentGame!!.stopProcessingTurns()
}
