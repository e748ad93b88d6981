package solnofen.contexts.gameplay.entities.beings.monsters

import java.awt.Image
import java.awt.geom.Point2D
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

import solnofen.getImage
import solnofen.contexts.beingmovement.domain.functions.MoveTowardsGoalListener
import solnofen.contexts.beingmovement.domain.functions.moveTowardGoal
import solnofen.contexts.beingmovement.domain.model.MonsterMovementContext
import solnofen.contexts.beingmovement.domain.model.Terrain
import solnofen.contexts.beingmovement.domain.model.Tile
import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.extensions.geometry.getUnitVector
import solnofen.contexts.gameplay.areas.extensions.tiles.closeDoor
import solnofen.contexts.gameplay.areas.extensions.visibility.canSeeExt
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.Alignment
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.Being1
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackType
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.pixelsPerShotMove
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.activation.determineIfShouldActivate
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.activation.onIsActivatedChange
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.attacks.checkForMeleeAttacksExt
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.attacks.checkForRangedAttacksExt
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.attacks.CheckForRangedAttacksResult
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.harm.indicateDeath
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.movement.determineGoalForThisTurn
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.movement.informTerrainsOfPresence
import solnofen.contexts.gameplay.entities.beings.monsters.types.MonsterType
import solnofen.contexts.gameplay.entities.beings.monsters.types.nameToMonsterTypeMap
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.extensions.proximity.isNextTo
import solnofen.contexts.gameplay.game.Game
import solnofen.sounds.Sound
import solnofen.util.math.randomFloat
import solnofen.util.math.randomBellCurveInt
import solnofen.util.math.randomInt

open class Monster1 : Being1(), Monster {
    // Loaded lazily from the type's image path.
    @Transient
    override var image: Image? = null
        get() {
            val imagePath = type.imagePath

            // The image is fetched once and cached; a type with no image path leaves it null and
            // is rechecked on every access.
            if (field == null && imagePath != null) {
                field = getImage(imagePath)
            }

            return field
        }

    override var hadRangedAttackOpportunityThisTurn = false

    override var isFocusedOnPlayer = false
        set(isFocusedOnPlayer) {
            field = isFocusedOnPlayer
        }

    private val goal = MutablePixelPoint(noGoalValue)

    override val otherGoal = MutablePixelPoint(noGoalValue)

    override val lastDirectionMoved = Point2D.Float()

    private val moveTowardsGoalListener = MoveTowardsGoalListener1()

    private var mutableIsStationary = false

    override var isFleeing = false
        /**
         * Setting true records the current turn as the flee start, so Game.currentGame must be
         * non-null whenever fleeing begins.
         */
        protected set(value) {
            field = value

            onIsFleeingChange(value)
        }

    override var fleeFromPlayer: Player? = null

    private var fleeStartTurn: Int = 0

    override var isTurnOver = false

    /**
     * Must be assigned by onCreated() or readObject() before type is read; any earlier access
     * throws UninitializedPropertyAccessException.
     */
    @Transient
    lateinit var mutableType: MonsterType
        protected set

    override val type: MonsterType
        get() = mutableType

    // Name of the type, stored so the type can be looked up again on deserialization.
    private var typeName: String? = null

    override var isActivated = false
        /**
         * The change hook runs on every assignment, including assigning the value already held.
         */
        protected set(isActivated) {
            field = isActivated

            onIsActivatedChange(this, isActivated)
        }

    /**
     * The lambdas cast their arguments, so the context must pass them only PixelPoint and
     * PixelDistance values or a ClassCastException follows.
     */
    override val movementContext = MonsterMovementContext(
        maxPathDistanceToGoal,
        noGoalValue,
        moveTowardsGoalListener,
        ::MutablePixelPoint,
        { startLocation, endLocation, result ->
            getUnitVector(
                startLocation as PixelPoint,
                endLocation as PixelPoint,
                result
            )
        },
        { startLocation, endLocation, endLocationSize ->
            getDistance(
                startLocation as PixelPoint,
                endLocation as PixelPoint,
                endLocationSize as PixelDistance
            )
        },
        Monster1MovementContextClosure4,
        Monster1MovementContextClosure5
    )

    // Methods.

    override fun focusOnPlayer() {
        isFocusedOnPlayer = true
    }

    override fun makeStationary() {
        mutableIsStationary = true
    }

    /**
     * Stationary if either the type says so or makeStationary() was called; nothing here ever
     * clears the flag.
     */
    override val isStationary: Boolean
        get() = mutableIsStationary || type.isStationary

    override fun endTurn() {
        isTurnOver = true
    }

    override fun activate() {
        isActivated = true
    }

    override fun deactivate() {
        isActivated = false
    }

    /**
     * Simple getter method to get the Monster's avoidance based on its Monster Type.
     */
    override val avoidance: Int
        get() = super.avoidance - type.avoidanceModifier

    /**
     * Simple getter method to get the modifier on attacks against the Monster based on whether
     * it is activated.
     */
    override val modifierOnIncomingAttack: Int
        get() = if (isActivated) { 0 } else { 4 }

    /**
     * Simple getter method to get the Being's power rating based on its type.
     */
    override val powerRating: Int
        get() = type.powerRating

    /**
     * Simple getter method to get the movement points based on the MonsterType.
     */
    override val maxMovementPoints: Int
        get() = type.movementPoints

    override val movementType: MovementType
        get() = type.movementType

    /**
     * Simple getter method to get a possible movement sound to be used on any turn that the
     * Monster moves.
     */
    override val movementSound: Sound?
        get() {
            val sound = type.sound
            // The type's sound is used when the random value is at or below soundFrequency; the
            // sound itself may still be null. Otherwise the Being1 default applies.
            return if (randomFloat <= type.soundFrequency) sound else super.movementSound
        }

    /**
     * Convenience method that depends on the monster type's alignment to determine
     * whether it is evil or not.
     */
    override val isEvil: Boolean
        get() = type.alignment == Alignment.evil

    /**
     * Method to handle deserialization of the Being.
     *
     * @param stream The ObjectInputStream object with a stream of serialized data from which
     * to read the Being's data.
     * @throws IOException Thrown when an error occurs reading the stream.
     */
    @Throws(IOException::class)
    private fun readObject(stream: ObjectInputStream) {
        stream.defaultReadObject()

        val nameToMonsterTypeMap = nameToMonsterTypeMap

        val typeName = this.typeName

        // Throws if the stored name is absent from nameToMonsterTypeMap, so renaming a type breaks
        // loading of monsters saved under the old name.
        mutableType = nameToMonsterTypeMap[typeName]!!
    }

    /**
     * Method to handle serialization of the Being.
     *
     * @param s The ObjectOutputStream object with a stream into which to write the
     * Being's data.
     * @throws IOException Thrown when an error occurs writing on the stream.
     */
    @Throws(IOException::class)
    private fun writeObject(s: ObjectOutputStream) {
        // Must be assigned before defaultWriteObject(); the type itself is transient, so this name
        // is the only record of it in the stream.
        typeName = type.name

        s.defaultWriteObject()
    }

    /**
     * Initializes a newly created Monster object with data from the Monster Type.
     *
     * @param type The type of the monster.
     */
    override fun onCreated(type: MonsterType) {
        mutableType = type
        
        mutableBounds.setSize(type.size)

        // Zero means no hit points were preset, so a preset maximum is kept and only a zero one is
        // rolled from the power rating.
        if (maxHitPoints == 0) {
            maxHitPoints = randomBellCurveInt(1, 8, type.powerRating)
        }

        // A new monster always starts at full health.
        hitPoints = maxHitPoints
    }

    /**
     * Sets the location that the Monster should seek based on a site of interest outside of the
     * current area. If the Monster is currently focused on the Player, this method takes no action.
     * @param location The location to seek if not focused on the Player.
     */
    override fun seekLocationIfNotFocusedOnPlayer(location: PixelPoint) {
        // otherGoal is overwritten only while unfocused, so pursuit of the player takes priority
        // over outside sites.
        if (!isFocusedOnPlayer) {
            otherGoal.set(location)
        }
    }

    // Should be called when isFleeing is changed to perform any required state changes.
    private fun onIsFleeingChange(newValue: Boolean) {
        if (newValue) {
            fleeStartTurn = Game.currentGame!!.turn
        }
    }

    /**
     * The act() method is called each turn in order, and in the case of the Monster, will
     * check whether to activate and will make the Monster perform an action if it is activated
     */
    override fun act() {
        // The base turn logic runs even for dead, paralyzed or already finished monsters.
        super<Being1>.act()

        // Reset only after super.act(), so an endTurn() made during the base turn logic is
        // discarded, while one made by informTerrainsOfPresence() below still ends this turn.
        isTurnOver = false

        informTerrainsOfPresence()

        // The following check is needed because for example, if the Monster was to die from
        // paralyzing poison, the act() method still allows it to do something, such as move!
        if (isTurnOver || isDead) {
            return
        }

        if (isParalyzed) {
            // Do nothing.
            return
        }

        // Fleeing is resolved before the activation check, so a monster that recovers this turn
        // can activate on the same turn.
        if (isFleeing) {
            // Check for ending fleeing.
            checkForFleeingEnd()
        }

        // Reset only on turns where the monster can act; dead, paralyzed or finished monsters keep
        // the old count.
        movementSoundCounter = 0

        // Code to check if the Monster should activate.
        if (!isActivated && !isFleeing && determineIfShouldActivate(this, lastDirectionMoved)) {
            // Monster is activated, so will do something.
            isActivated = true
        }

        // Focus is gained only through line of sight and only while activated; once held, it is
        // kept until lost after movement.
        if (isActivated && !isFocusedOnPlayer) {
            // Try to see the player.
            val player = area.player

            isFocusedOnPlayer = player != null && player.isInLOSOf(location)
        }

        // Without a player in the area the turn ends here: no goal, no attack and no
        // movement-point restore.
        val player = area.player

        if (player != null) {
            // If a Monster is focused on the Player, there is a chance that the Player is not
            // in Line-of-Sight, though the Monster can still attack the Player it is walking next
            // to.

            val canSeePlayer = isFocusedOnPlayer &&
                    area.canSeeExt(
                        location, player.location,
                        pixelsPerShotMove, false, true, this, player
                    ).canSee

            // An activated Monster that is focused on the Player may use its pre-movement power,
            // which then takes the place of the rest of its turn.

            if (isActivated) {
                // A pre-movement power needs the monster to be activated and focused, and it must
                // see the player unless the type waives sight. Using it ends the turn before
                // movement points are restored.
                if (canSeePlayer || !type.mustSeePlayerToUsePower) {
                    if (isFocusedOnPlayer) {
                        if (usePreMovementPower(player)) {
                            // The pre-movement power was used.
                            return
                        }
                    }
                }
            }

            // Restore movement points.
            movementPoints = maxMovementPoints.toFloat()

            // Determine the Monster's goal for this turn; only reset goal values if a new goal
            // to pursue this turn is returned.
            val goalThisTurn = determineGoalForThisTurn(
                player, otherGoal, lastDirectionMoved, noGoalValue
            )

            // With no goal this turn there is no attack or movement, and goal keeps its previous
            // value.
            if (goalThisTurn != null) {
                // Pursue the goal determined for this turn.
                goal.set(goalThisTurn)

                // Reset hadRangedAttackOpportunityThisTurn to false; it becomes true if a ranged
                // attack could be made this turn.
                hadRangedAttackOpportunityThisTurn = false

                // Check for any requested missile-weapon attacks, but only if the Player can currently be
                // seen and the Monster isn't fleeing from the Player
                if (!isFleeing && canSeePlayer) {
                    val result = checkForRangedAttacks()
                    // Records whether a shot was possible even when none was taken.
                    hadRangedAttackOpportunityThisTurn = result.couldMakeAttack

                    // A shot taken replaces movement for the rest of this turn.
                    if (result.madeAttack) {
                        // The Monster took a shot this round at the Player already.
                        return
                    }
                }

                // Make any requested melee attacks against the player.
                if (!isFleeing && isFocusedOnPlayer && isNextTo(player)) {
                    // The Monster is focused on attacking the Player and is standing adjacently to the player,
                    // so the Monster will immediately attack the Player, and its turn is over.
                    checkForMeleeAttacks()

                    // The Monster is finished with its turn.
                    isTurnOver = true

                    // Melee ends the turn outright, with no movement afterwards.
                    return
                }

                // If the Monster is not stationary, move toward the goal. This must come
                // AFTER all attacks that can normally be made outside of the monster's movement.

                if (!isStationary) {
                    // Movement comes after the attack checks, so a monster that attacked this turn
                    // never also moves.
                    moveTowardGoal(this, goal, player, canSeePlayer)
                }

                // If the Player is no longer within the line-of-sight of the Monster, the Monster
                // will now target the Player's CURRENT position, unless it is following a precalculated
                // path to a goal.
                val isFollowingPath = !isDead && movementContext.path != null

                // The isDead check matters because the monster can die while moving. Losing sight
                // sends it toward the player's position as of now and drops focus, so focus must
                // be regained by line of sight.
                if (isFocusedOnPlayer && !isFollowingPath &&
                    !player.isInLOSOf(location)
                ) {

                    // Monster cannot see player and is not just blindly following a path toward a goal,
                    // so goal is updated based on player's current location.
                    otherGoal.set(player.location)

                    // The Monster is no longer focused on the player.
                    isFocusedOnPlayer = false
                }

                // Code to check if the Monster should activate.
                if (!isActivated && !isFleeing &&
                    determineIfShouldActivate(this, lastDirectionMoved)
                ) {

                    // Monster is activated, so will do something.
                    isActivated = true
                }
            }
        }
    }

    /**
     * This method allows creatures that have special powers that they can use at the start of their
     * turn to optionally do that instead of other actions the turn has. If such a power can be
     * used at the start of their turn, then that will instead become their action for their turn,
     * even if they could do other things. This version does nothing, and should be overridden by
     * sub-classes for monsters that can do this.
     *
     * @param player The Player that will become a target of the power if it can be used.
     * @return true if the pre-movement attack was actually used, otherwise false if not.
     */
    protected open fun usePreMovementPower(player: Player): Boolean {
        // By default, no action other than movement.
        return false
    }

    /**
     * Kills the Monster and indicates its death at the location where it was.
     *
     * @param damage An object with the parameters of the damage that should be dealt to the Being.
     */
    override fun die(damage: Damage) {
        // Area and location are read before super.die(), so indicateDeath() uses the values held
        // at the moment of death.
        val area = area
        val location = location

        super.die(damage)

        indicateDeath(area, location)
    }

    /**
     * This override method gets called when the Monster is attacked. It allows each Being to have
     * a special defense of its own based on its Being sub-type and some other factors. If the Monster
     * is paralyzed at the time, it has a -10 to its defense.
     *
     * @param attackType The type of attack being received.
     * @param attacker The attacker, if any (can be null).
     * @return The defensive value of the Being against the attack.
     */
    override fun getDefense(attackType: AttackType, attacker: Being?): Int {
        val normalDefense = computeGameSpecificMonsterDefense(this, attackType)

        // Paralysis lowers defense by 10, so a normal defense of 15 becomes 5.
        return if (isParalyzed) {
            normalDefense - 10
        } else {
            normalDefense
        }
    }

    /**
     * Simple method to get the adjustment for any ranged attack roll made by this Monster
     * against the given target, which is always 0.
     *
     * @param target The Being being attacked.
     */
    override fun getRangedToHitModifier(target: Being): Int {
        return 0
    }

    /**
     * Sets that the monster will flee from the specified player.
     * @param player The player to flee from.
     */
    override fun fleeFromPlayer(player: Player) {
        // Every assignment runs the setter, so calling this again while already fleeing restarts
        // the flee timer from the current turn.
        isFleeing = true

        fleeFromPlayer = player
    }

    /**
     * Code to check to see if the fleeing Monster should stop fleeing, working on the
     * fact that Monsters are harder to frighten the more powerful they are and so will
     * be able to escape fleeing conditions quicker.
     */
    private fun checkForFleeingEnd() {
        val minFleeDuration = 6

        // Recovery is only tried from six turns after fleeing began; a monster that started
        // fleeing on turn 10 first rolls on turn 16.
        if (Game.currentGame!!.turn - fleeStartTurn >= minFleeDuration) {

            // Test for exiting fleeing state
            val roll = randomInt(1, 20)

            // Integer division lowers the threshold by half the power rating. With powerRating 6 a
            // roll of 17 or more ends fleeing, with 5 it takes 18 or more, and at 0 or 1 only a 20
            // does.
            if (roll >= 20 - type.powerRating / 2) {
                // the monster is recovered from fleeing.
                isFleeing = false
            }
        }
    }

    /**
     * Convenience method that handles all checking and performing of melee attacks versus the Player
     * by the Monster. Once this method is called, it is implied that the Player is standing next to the
     * monster and the monster should perform the attack. Subclasses can override this method if
     * their monster type supports other melee attack forms.
     */
    override fun checkForMeleeAttacks() {
        checkForMeleeAttacksExt()
    }

    /**
     * Convenience method that handles all checking and performing of ranged and special power
     * attacks versus the Player by the Monster.
     *
     * @return A result object with the results of whether ranged attacks of any kind were able to
     * be made and whether one was made.
     */
    override fun checkForRangedAttacks(): CheckForRangedAttacksResult {
        return checkForRangedAttacksExt()
    }

    /**
     * Listener for the Monster's movement toward its goal.
     */
    private inner class MoveTowardsGoalListener1 : MoveTowardsGoalListener, Serializable {
        // Methods.

        /**
         * Method called when the Monster moves onto a new Tile.
         *
         * @param tile The new Tile moved onto.
         * @return true if the Monster can continue moving along its path; otherwise, false.
         */
        override fun onMovedOntoNewTile(tile: Tile): Boolean {
            // An inactive Monster that is capable of working doors closes any door at its
            // new location.
            if (!isActivated && type.movementType.allowsWorkingDoors) {
                // Only an inactive monster whose movement type works doors closes the door where
                // it now stands; movement continues either way.
                area.closeDoor(location, false)
            }

            return true
        }

        /**
         * Method called when the Monster is to continue moving along its path.
         *
         * @param oldLocation The Monster's previous location that it is moving away from.
         * @return true if the Monster can continue moving along its path; otherwise, false.
         */
        override fun getShouldContinue(
            oldLocation: solnofen.contexts.beingmovement.domain.model.PixelPoint
        ): Boolean {
            // Movement stops as soon as the monster dies partway along its path.
            return !isDead // Continue if the Being is not dead.
        }

        /**
         * Method called when the Monster is at a new Terrain.
         *
         * @return true if the Monster can continue moving along its path; otherwise, false.
         */
        override fun onAtTerrain(@Suppress("UNUSED_PARAMETER") terrain: Terrain): Boolean {
            return true
        }
    }

    /**
     * goal and otherGoal start at noGoalValue, which is also passed to the movement context and to
     * determineGoalForThisTurn as the no-goal marker.
     */
    companion object {
        /**
         * Paths longer than 13 tiles to a goal are limited by the movement context.
         */
        private val maxPathDistanceToGoal = TileDistance(13)

        /**
         * Class field that represents the value to the Monster's goal when the Monster has no
         * goal.
         */
        val noGoalValue = PixelPoint(0, 0) // Must be on map
    }
}
