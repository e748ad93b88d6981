/*
 * A Generator that builds sentryborgs with an interval of 3 and plays a sound whenever one is
 * made.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes
import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.monsters.types.MonsterType
import solnofen.contexts.gameplay.entities.beings.player.Player

/** A machine that builds sentryborgs, humming as it does. */
class RobotGenerator : Generator() {
    override val generateType: MonsterType
        get() = SelvinorMonsterTypes.sentryborg

    override val interval: Int
        get() = 3

    override fun usePreMovementPower(player: Player): Boolean {
        // Generation itself is left to Generator; the sound plays only when it reports success,
        // and that result is returned unchanged.
        val generated = super.usePreMovementPower(player)

        if (generated) {
            area.onSoundIssued(SelvinorSounds.robotGenerator, location)
        }

        return generated
    }
}
