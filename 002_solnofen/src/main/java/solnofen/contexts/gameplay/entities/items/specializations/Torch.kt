/*
 * Models a usable torch that is switched lit or unlit, plays sounds wherever it currently is and
 * burns down only while lit. Each onEndOfTurn while lit lowers the light counter, and the
 * counter's setter degrades the torch and refills the counter when it reaches zero. spoil puts the
 * torch out before destroying it.
 */
package solnofen.contexts.gameplay.entities.items.specializations

import java.awt.Image

import kotlin.jvm.Transient

import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.onUsedItem
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.Item1
import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.types.NonGroupableItemTypes
import solnofen.sounds.Sound
import solnofen.sounds.Sounds
import solnofen.util.image.loadImage

class Torch(condition: ItemCondition) : Item1(NonGroupableItemTypes.torch, condition),
        Item.Usable {
    companion object {
        private const val turnsOfLightPerCondition = 40

        /**
         * Nine tiles in pixels, widened by 16 pixels; TorchEntity reports this as its light
         * radius.
         */
        val torchLightRadius = PixelDistance(TileDistance(9)).apply {
            distance += 16
        }

        private val litImage = loadImage("items/litTorch")
    }

    var isLit: Boolean = false

    var turnsOfLightLeft: Int = turnsOfLightPerCondition
        private set(value) {
            field = value

            onTurnsOfLightLeftChange(value)
        }

    /**
     * When the light runs out, the torch degrades by one condition and its light is renewed.
     */
    private fun onTurnsOfLightLeftChange(newValue: Int) {
        // At zero the torch loses one condition level and the counter refills to 40, so each
        // condition level lasts 40 lit turns; the refill goes back through the setter with a
        // positive value, which ends the recursion.
        if (newValue <= 0) {
            if (condition == ItemCondition.POOR)
                issueSound(Sounds.torchGoesOut)

            degrade(false)

            turnsOfLightLeft = turnsOfLightPerCondition
        }
    }

    /**
     * Not serialized; while lit, the getter returns the shared lit image instead.
     */
    @Transient
    override var image: Image = super.image
        get() = if (isLit) Torch.litImage else field

    override fun onUsed(user: Player) {
        user.onUsedItem(this)

        if (!isLit) {
            isLit = true

            issueSound(Sounds.torchLit)
        } else extinguish()
    }

    fun extinguish() {
        isLit = false

        issueSound(Sounds.torchGoesOut)
    }

    private fun issueSound(sound: Sound) {
        // Prefers the holder's area and location and falls back to the item entity's; with
        // neither, no sound plays.
        val area = holder?.area ?: entity?.area

        if (area != null) {
            val location = holder?.location ?: entity?.location

            if (location != null) {
                area.onSoundIssued(sound, location)
            }
        }
    }

    fun onEndOfTurn() {
        if (isLit) {
            --turnsOfLightLeft
        }
    }

    fun spoil() {
        if (isLit) extinguish()

        destroy(false)
    }
}
