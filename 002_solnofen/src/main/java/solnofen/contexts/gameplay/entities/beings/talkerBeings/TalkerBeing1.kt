/*
 * Gives talker beings a default body: they cancel all damage, wander around their starting tile,
 * and keep only their type name when serialized. onCreated must run before anything reads type,
 * because mutableType is a lateinit set there or restored in readObject from typeName. Each act
 * call picks random nearby goals and walks toward them until movement runs short or a path is
 * blocked.
 */
package solnofen.contexts.gameplay.entities.beings.talkerBeings

import java.awt.Image
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import solnofen.getImage
import solnofen.contexts.gameplay.areas.extensions.geometry.isDistanceAtMost
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.Being1
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackType
import solnofen.contexts.gameplay.entities.beings.extensions.movement.moveTowardsGoal
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.talkerBeings.types.TalkerBeingType
import solnofen.contexts.gameplay.entities.beings.talkerBeings.types.nameToTalkerBeingTypeMap
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.tiles.Tile
import solnofen.contexts.gameplay.tiles.halfTileDistance
import solnofen.util.math.randomInt

open class TalkerBeing1 : Being1(), TalkerBeing {

    /**
     * Current wander target, valid only while hasGoalLocation is true; it is updated in place with
     * set rather than replaced.
     */
    private val goalLocation: MutablePixelPoint = MutablePixelPoint()
    private var hasGoalLocation: Boolean = false

    /**
     * Not serialized; writeObject copies its name into typeName and readObject looks the type up
     * again.
     */
    @Transient
    private lateinit var mutableType: TalkerBeingType
    private var typeName: String? = null

    /**
     * Loaded lazily from the type's image path on first read and not serialized, so it reloads
     * after deserialization; stays null when the type has no path.
     */
    @Transient
    override var image: Image? = null
        get() {
            val imagePath = this.type.imagePath
            return if (field == null && imagePath != null) {
                field = getImage(imagePath)
                field
            } else {
                field
            }
        }

    private var turnOver: Boolean = false
    /**
     * Tile the being stood on when it first needed a goal; every later goal must lie on this same
     * tile.
     */
    private var movementTile: Tile? = null

    override val type: TalkerBeingType
        get() {
            return this.mutableType
        }
    override val greeting: String
        get() = this.type.greeting
    override val powerRating: Int
        get() = 1
    override val maxMovementPoints: Int
        get() = this.type.movementPoints
    override val movementType: MovementType
        get() = MovementType.WALKING

    @Throws(IOException::class)
    private fun writeObject(s: ObjectOutputStream) {
        this.typeName = this.type.name
        s.defaultWriteObject()
    }

    @Throws(IOException::class)
    private fun readObject(s: ObjectInputStream) {
        try {
            s.defaultReadObject()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }

        // A saved name missing from nameToTalkerBeingTypeMap makes deserialization throw here.
        this.mutableType = nameToTalkerBeingTypeMap[this.typeName]
                ?: throw TypeCastException("null cannot be cast to non-null type solnofen.contexts.gameplay.entities.beings.talkerBeings.types.TalkerBeingType")
    }

    override fun onCreated(type: TalkerBeingType) {
        this.mutableType = type

        this.mutableBounds.setSize(type.size)
        this.maxHitPoints = 1
        this.hitPoints = 1
    }

    override fun onGreetingHeardByPlayer(player: Player) {}

    override fun onTalkedTo() {}

    /**
     * Zero defense; damage is instead cancelled in affectDamage, which sets every amount to 0.
     */
    override fun getDefense(attackType: AttackType, attacker: Being?) = 0

    override fun affectDamage(damage: Damage) {
        damage.amount = 0
    }

    override fun act() {
        // The loop below exits only through a return or once endTurn sets turnOver.
        this.turnOver = false
        this.movementSoundCounter = 0
        this.movementPoints = this.maxMovementPoints.toFloat()

        while (!this.turnOver) {
            val location = this.location

            val goalLocation = this.goalLocation
            if (!this.hasGoalLocation) {
                if (this.movementTile == null) {
                    this.movementTile = this.area.getTile(location)
                }

                // Up to five random tries: each axis offset is randomInt(-4, 4) times 32 pixels,
                // so from (100, 64) rolls of (2, -1) give goal (164, 32). If every try misses, the
                // turn ends without moving.
                val maxTries = 5
                val maxTileDistance = 4
                for (x in 0 until maxTries) {
                    goalLocation.set(
                            location.x + randomInt(-maxTileDistance, maxTileDistance) * 32,
                            location.y + randomInt(-maxTileDistance, maxTileDistance) * 32
                    )
                    if (goalLocation != location && this.area.getTile(goalLocation) == this.movementTile!!) {
                        this.hasGoalLocation = true
                        break
                    }
                }

                if (!this.hasGoalLocation) {
                    return
                }
            }

            // Within half a tile counts as arrived: drop the goal and pick another with the
            // remaining points.
            if (location.isDistanceAtMost(goalLocation, halfTileDistance)) {
                this.hasGoalLocation = false
                continue
            }

            val result = this.moveTowardsGoal(
                    goal = goalLocation,
                    movementPoints = this.movementPoints)

            // A blocked path drops the goal and ends the turn; running short keeps the goal for
            // the next act; otherwise clear it and keep looping.
            if (result.impass) {
                this.hasGoalLocation = false
                return
            } else if (result.notEnoughMovementPoints) {
                return
            } else {
                this.hasGoalLocation = false
            }
        }
    }

    override fun endTurn() {
        this.turnOver = true
    }
}
