/*
 * Turns a maniac that is hurt but still alive into the enraged type.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes

import solnofen.contexts.gameplay.entities.beings.monsters.LightSourceMonster
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.receiveMessageIfInLOSOf
import solnofen.contexts.gameplay.entities.damage.Damage

/** A maniac, carrying a light, who becomes enraged once hurt. */
class Maniac : LightSourceMonster() {
    override fun onDamaged(damage: Damage) {
        super.onDamaged(damage)

        // Only a living maniac of the plain type changes, so further hits on an enraged one change
        // nothing; the message is passed through receiveMessageIfInLOSOf with the maniac's
        // location.
        if (hitPoints > 0 && type == SelvinorMonsterTypes.maniac) {
            mutableType = SelvinorMonsterTypes.maniacEnraged
            area.player?.receiveMessageIfInLOSOf(location, "enraged!")
        }
    }
}
