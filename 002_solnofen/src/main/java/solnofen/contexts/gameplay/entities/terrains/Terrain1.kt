/*
 * Default terrain: onCreated sets its type and sizes its bounds, and every bounds change
 * recomputes a centred impassible rectangle half as wide and half as high. The type is transient,
 * so serialization stores only the type name and looks the type up again by that name when read
 * back; the image is also transient and reloads on demand. Its behaviour hooks do nothing or
 * return false, and the four listed movement types pass regardless of the type.
 */
package solnofen.contexts.gameplay.entities.terrains

import java.awt.Image
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import solnofen.contexts.gameplay.areas.geometry.MutablePixelRectangle
import solnofen.contexts.gameplay.entities.Entity1
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.terrains.types.TerrainType
import solnofen.getImage

open class Terrain1 : Entity1(), Terrain, Serializable {
    @Transient
    lateinit var mutableType: TerrainType
        private set
    override val type: TerrainType get() = mutableType

    /**
     * Set only in writeObject; it carries the type's name in the serialized form.
     */
    private var typeName: String? = null

    override val impassibleBounds: MutablePixelRectangle = MutablePixelRectangle()

    // Loaded lazily from the type's image path on first access.
    @Transient
    override var image: Image? = null
        get() {
            val imagePath = type.imagePath
            if (field == null && imagePath != null) {
                field = getImage(imagePath)
            }
            return field
        }

    /**
     * True exactly when the type has an image path, whether or not the image loads.
     */
    override val isVisible: Boolean get() = type.imagePath != null

    override fun toString() = "Terrain1(type=${type.name})"

    @Throws(IOException::class)
    private fun writeObject(s: ObjectOutputStream) {
        typeName = type.name
        s.defaultWriteObject()
    }

    @Throws(IOException::class)
    private fun readObject(s: ObjectInputStream) {
        try {
            s.defaultReadObject()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }

        val nameToTerrainTypeMap =
                solnofen.contexts.gameplay.entities.terrains.types.nameToTerrainTypeMap
        val typeName = this.typeName
        // Throws a NullPointerException if the saved name is not in the map.
        mutableType = nameToTerrainTypeMap[typeName]!!
    }

    override fun onBeingHere(being: Being) {}

    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    override fun onBeingArrival(being: solnofen.contexts.beingmovement.domain.model.Being): Boolean {
        return onBeingArrival(being as Being)
    }

    override fun onBeingArrival(being: Being): Boolean {
        return false
    }

    override fun onCreated(type: TerrainType) {
        mutableType = type
        mutableBounds.setSize(type.size)
    }

    override fun isPassible(movementType: MovementType) =
            when (movementType) {
                MovementType.ETHEREAL -> true
                MovementType.FLYING -> true
                MovementType.EARTHING -> true
                MovementType.FLYING_NO_HANDS -> true
                else -> type.isPassible
            }

    override fun onInteractionWithPlayer(player: Player) = false

    override fun onBoundsChanged() {
        impassibleBounds.set(bounds)
        val dimensions = bounds.size
        // For example, 64x32 bounds at (0,0) give impassible bounds at (16,8) sized 32x16.
        impassibleBounds.translate(dimensions.width / 4, dimensions.height / 4)
        impassibleBounds.setSize(dimensions.width / 2, dimensions.height / 2)
    }

    override fun onDestroyed(avoidanceFailedBy: Int) {}

    override fun isHarmfulTo(monster: Monster) = false
}
