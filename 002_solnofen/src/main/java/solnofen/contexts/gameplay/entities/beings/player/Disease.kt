/*
 * Represents diseases that add themselves to a shared companion list when created. Each time a
 * disease affects a player, the replaceable hook decides the effect.
 */
package solnofen.contexts.gameplay.entities.beings.player

import java.io.Serializable

import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.decrementBaseAttribute

/**
 * The hook returns true when it fully handled the disease. The default returns false, so the
 * disease falls back to reducing an attribute.
 */
var affectPlayerAsGameSpecificDisease = { _: Disease, _: Player -> false }

class Disease(
    val name: String,
    val attributeAffected: PlayerAttribute,
    val turnInterval: Int
) : Serializable {

    init {
        diseases += this
    }

    override fun hashCode(): Int = name.hashCode()

    override fun equals(other: Any?): Boolean =
        other === this || other is Disease && other.name == name

    companion object {
        val diseases = arrayListOf<Disease>()
    }

    /**
     * Without an override, each call lowers the affected base attribute once.
     */
    fun affectPlayer(player: Player) {
        if (!affectPlayerAsGameSpecificDisease(this, player))
            player.decrementBaseAttribute(attributeAffected)
    }
}
