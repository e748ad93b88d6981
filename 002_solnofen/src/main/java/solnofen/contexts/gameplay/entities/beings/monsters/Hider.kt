package solnofen.contexts.gameplay.entities.beings.monsters

import java.awt.Image

import solnofen.contexts.gameplay.areas.extensions.entities.onEntityChangedAppearance
import solnofen.contexts.gameplay.entities.damage.Damage

/**
 * A monster that is invisible until something violent happens, and remains visible after that.
 */
open class Hider : Monster1() {
    override var isVisible = false
        get() = field

    /**
     * The getter returns null until the member is visible, then the inherited image.
     */
    override var image: Image? = null
        get() = if (isVisible) super.image else null
        set(value) {
            field = value
        }

    /**
     * Becomes visible whenever damaged.
     */
    override fun onDamaged(damage: Damage) {
        // Any damage reveals the member before the inherited damage handling runs.
        becomeVisible()
        super.onDamaged(damage)
    }

    /** Makes the member visible. */
    fun becomeVisible() {
        // The early return stops repeated damage from redoing the image and appearance updates.
        if (isVisible) return
        isVisible = true
        onImageToChange()
        area.onEntityChangedAppearance()
    }
}
