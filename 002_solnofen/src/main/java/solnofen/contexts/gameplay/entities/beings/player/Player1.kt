/*
 * Turns a game-creation player into the gameplay player, copying its name, location and starting
 * attribute values, and builds its attribute, level, stats and status objects through the
 * replaceable factory variables below. Each turn, act() resets the per-turn counters, carries out
 * any pending move, runs the terrain, disease, poison and ration checks, and then either tells
 * listeners the player may act or ends the turn if paralyzed. onAttackMade() counts main-hand
 * attacks first, then offhand attacks, and ends the turn once both allowances are used up.
 * Vital-stat setters report changes to listeners, and the transient listener fields are rebuilt
 * after deserialization.
 */
package solnofen.contexts.gameplay.entities.beings.player

import java.io.IOException
import java.io.ObjectInputStream

import solnofen.contexts.gameplay.areas.extensions.lighting.isLit
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.Being1
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackType
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack
import solnofen.contexts.gameplay.entities.beings.player.extensions.actions.move
import solnofen.contexts.gameplay.entities.beings.player.extensions.actions.MovePlayerTowardsGoalListener
import solnofen.contexts.gameplay.entities.beings.player.extensions.actions.onHasActedThisTurnChange
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.updateAttributes
import solnofen.contexts.gameplay.entities.beings.player.extensions.harm.dieAsPlayer
import solnofen.contexts.gameplay.entities.beings.player.extensions.harm.onDamagedAsPlayer
import solnofen.contexts.gameplay.entities.beings.player.extensions.health.checkForDiseaseEffects
import solnofen.contexts.gameplay.entities.beings.player.extensions.health.checkForPoisonEffects
import solnofen.contexts.gameplay.entities.beings.player.extensions.inventory.getFirstLitTorch
import solnofen.contexts.gameplay.entities.beings.player.extensions.inventory.onInventoryItemAdded
import solnofen.contexts.gameplay.entities.beings.player.extensions.inventory.onInventoryItemRemoved
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.checkForRationConsumption
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.informTorchesOfEndOfTurn
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.getAttacksPerTurn
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.getAvoidance
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.getDefenseAsPlayer
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.getMaxMovementPoints
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.getToHitModifier
import solnofen.contexts.gameplay.entities.beings.player.extensions.terrains.informTerrainsOfPresence
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.items.specializations.Torch
import solnofen.contexts.playeritemsmanagement.domain.listeners.InventoryListener
import solnofen.contexts.playeritemsmanagement.domain.model.Item
import solnofen.util.sleepThread
import solnofen.util.list.sum

/**
 * Each factory receives the player while it is still being constructed, so a factory must not read
 * player members declared after the property it creates, because those are not yet initialized.
 */
typealias CreatePlayerAttributeValues = (player: Player, startingValues: List<Int>) -> PlayerAttributeValues
typealias CreatePlayerLevelValues = (player: Player) -> PlayerLevelValues
typealias CreatePlayerStats = (player: Player) -> PlayerStats
typealias CreatePlayerStatuses = (player: Player) -> PlayerStatuses

/**
 * These are read in Player1's property initializers, so a replacement only affects players
 * constructed after the assignment.
 */
var createPlayerAttributeValues: CreatePlayerAttributeValues = { player, startingValues -> PlayerAttributeValues1(player, startingValues) }
var createPlayerLevelValues: CreatePlayerLevelValues = { player -> PlayerLevelValues1(player) }
var createPlayerStats: CreatePlayerStats = { player -> PlayerStats1(player) }
var createPlayerStatuses: CreatePlayerStatuses = { player -> PlayerStatuses1(player) }

/**
 * By default no monster attack is ignored and no game-specific hit handling is done;
 * onHitByMonster calls both hooks.
 */
var shouldIgnoreGameSpecificMonsterAttackOnPlayer = { _: Player, _: Monster, _: MonsterAttack -> false }
var onPlayerHitByGameSpecificMonster = { _: Player, _: Monster, _: MonsterAttack, _: Int, _: Int -> }

open class Player1(
    fromPlayer: solnofen.contexts.gamecreation.domain.model.Player
) : Being1(),
    Player
{
    override val name: String = fromPlayer.name

    // Created first among the value objects, before statuses, levelValues, items and stats exist.
    override val attributeValues: PlayerAttributeValues =
        createPlayerAttributeValues(this, fromPlayer.attributeValues.values)

    override val statuses: PlayerStatuses =
        createPlayerStatuses(this)

    final override val levelValues: PlayerLevelValues =
        createPlayerLevelValues(this)

    override val items: PlayerItems =
        PlayerItems1(this)

    override val stats: PlayerStats =
        createPlayerStats(this)

    // Every assignment through this setter, even to an unchanged value, notifies listeners via
    // reportVitalStatChange.
    override var hitPoints: Int
        get() {
            return super.hitPoints
        }
        protected set(hitPoints) {
            super.hitPoints = hitPoints
            reportVitalStatChange()
        }

    final override var maxHitPoints: Int
        get() {
            return super.maxHitPoints
        }
        protected set(maxHitPoints) {
            super.maxHitPoints = maxHitPoints
            reportVitalStatChange()
        }

    // The setter skips the report for a normal one-turn countdown step. For example, 3 to 2 is
    // silent, 1 to 0 reports, and 0 to 5 reports.
    override var paralyzedTurnsLeft: Int
        get() {
            return super.paralyzedTurnsLeft
        }
        set(paralyzedTurnsLeft) {
            val oldValue = super.paralyzedTurnsLeft
            super.paralyzedTurnsLeft = paralyzedTurnsLeft
            if (paralyzedTurnsLeft == 0 || paralyzedTurnsLeft != oldValue - 1) {
                reportVitalStatChange()
            }
        }

    override var confusedTurnsLeft: Int
        get() {
            return super.confusedTurnsLeft
        }
        set(confusedTurnsLeft) {
            val oldValue = super.confusedTurnsLeft
            super.confusedTurnsLeft = confusedTurnsLeft
            if (confusedTurnsLeft == 0 || confusedTurnsLeft != oldValue - 1) {
                reportVitalStatChange()
            }
        }

    // Transient, so it is not serialized; readObject replaces it with an empty set.
    @Transient
    override var listeners = HashSet<PlayerListener>()
    // A negative x means no move is pending, and act() only moves when x >= 0. The starting value
    // (-1, -1) therefore means nothing is queued.
    private val pendingMoveDestination = MutablePixelPoint(-1, -1)
    private var attacksMadeThisTurn = 0
    private var offhandAttacksMadeThisTurn = 0

    override fun onMovePending(destination: PixelPoint) {
        pendingMoveDestination.set(destination)
    }

    override fun cancelPendingMove() {
        // a negative x marks that no move is pending
        pendingMoveDestination.set(-1, pendingMoveDestination.y)
    }

    override val hasAttackedThisTurn get() = attacksMadeThisTurn > 0

    // True while the attack being resolved is an offhand attack. onAttackMade switches this flag,
    // and getRangedToHitModifier uses it.
    final override val isCurrentAttackOffhand get() = currentAttackOffhand
    private var currentAttackOffhand = false

    @Transient
    override var moveTowardsGoalListener = MovePlayerTowardsGoalListener(this)

    override fun onMovementPointsRemaining(to: Float) {
        this.movementPoints = to
    }

    override val maxMovementPoints: Int get() = getMaxMovementPoints()

    override val avoidance: Int get() = getAvoidance(super.avoidance)

    // Power rating equals the current level.
    override val powerRating get() = levelValues.level

    override fun onPlacedInArea() {
        reportToListeners { it.onArrivedInArea() }
    }

    // The setter passes both the old and the new value to onHasActedThisTurnChange on every
    // assignment, including when the value is unchanged.
    private var hasActedThisTurn: Boolean = false
        set(value) {
            val oldValue = field
            field = value
            onHasActedThisTurnChange(oldValue, value)
        }

    override val movementType get() = MovementType.WALKING

    override val movementSoundInterval = 24

    override val lightRadius get() = Torch.torchLightRadius

    override val isEmittingLight get() = items.inventory.getFirstLitTorch() != null

    // True when the player's location is at least half lit, or when the base class requires light.
    override val needsLightToSee: Boolean
        get() = area.isLit(location).isHalfOrMoreLit || super.needsLightToSee

    override fun setHitPointsToMax() {
        hitPoints = maxHitPoints
    }

    private var movementAccelerated = false

    override val shouldMovementBeAccelerated: Boolean
        get() = movementAccelerated

    // The location is copied from the creation-time player. updateAttributes runs last so that all
    // value objects and the inventory listener already exist.
    init {
        mutableLocation.set(fromPlayer.location.x, fromPlayer.location.y)
        items.inventory.addListener(object: InventoryListener {
            override fun onItemAdded(item: Item) {
                // Inventory items are cast to the gameplay Item type, so adding any other Item
                // implementation makes this cast throw.
                this@Player1.onInventoryItemAdded(item as solnofen.contexts.gameplay.entities.items.Item)
            }
            override fun onItemRemoved(item: Item) {
                this@Player1.onInventoryItemRemoved(item as solnofen.contexts.gameplay.entities.items.Item)
            }
        })
        updateAttributes()
    }

    override fun reportVitalStatChange() {
        reportToListeners { it.onVitalStatChanged() }
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(inputStream: ObjectInputStream) {
        // defaultReadObject does not restore transient fields, so the listener set and the
        // move-towards-goal listener are recreated here.
        inputStream.defaultReadObject()
        listeners = HashSet()
        moveTowardsGoalListener = MovePlayerTowardsGoalListener(this)
    }

    override fun onDamaged(damage: Damage) {
        onDamagedAsPlayer(damage)
    }

    // Resets all per-turn attack and action state and refills movement points before anything else
    // can consume them.
    override fun act() {
        hasActedThisTurn = false
        currentAttackOffhand = false
        attacksMadeThisTurn = 0
        offhandAttacksMadeThisTurn = 0
        movementPoints = maxMovementPoints.toFloat()
        // A pending move is skipped while paralyzed; it is not cleared, so it is attempted again
        // on the next act().
        if (pendingMoveDestination.x >= 0 && !isParalyzed)
            move(pendingMoveDestination)
        else
            movementSoundCounter = 0
        informTerrainsOfPresence()
        checkForDiseaseEffects()
        checkForPoisonEffects()
        checkForRationConsumption()
        checkForGameSpecificPlayerConditions()
        // Paralysis is read after the health checks, so effects applied during this turn are taken
        // into account.
        val isParalyzed = isParalyzed
        // If the move or the checks already ended the turn, neither branch runs. A dead player who
        // is not paralyzed also gets no prompt.
        if (!hasActedThisTurn && !isDead && !isParalyzed) {
            reportToListeners { it.onCanActAgain() }
        } else if (!hasActedThisTurn && isParalyzed) {
            onMessage("PARALYZED!", MessageType.normal, 700)
            // Blocks the calling thread for one second so the message stays visible before the
            // turn is ended.
            sleepThread(1000)
            endTurn()
        }
    }

    protected open fun checkForGameSpecificPlayerConditions() {

    }

    override fun getRangedToHitModifier(target: Being): Int {
        return getToHitModifier(currentAttackOffhand, target)
    }

    override fun die(damage: Damage) {
        dieAsPlayer { super.die(damage) }
    }

    /**
     * Current hit points for level + modifier for endurance attribute (per level).
     */
    override fun updateMaxHitPoints() {
        // Sums the per-level hit point values up to the current level, lets the game-specific hook
        // adjust the total, and then adds level times the endurance modifier. For example, a hook
        // result of 14 at level 2 with a modifier of 3 gives 20. The result is never less than 1.
        val maxHitPointsForLevel =
            levelValues.hitPointsByLevel.sum(numValuesToUse = levelValues.level)
        maxHitPoints = Math.max(
            1,
            applyGameSpecificEffectsOnMaxHitPoints(maxHitPointsForLevel) +
            (levelValues.level *
                PlayerAttributeModifierProvider.hitPointsModifierForEndurance(
                    attributeValues.endurance
                )))
    }

    protected open fun applyGameSpecificEffectsOnMaxHitPoints(maxHitPointsForLevel: Int): Int {
        return maxHitPointsForLevel
    }

    // Only sets the flag; the consequences come from onHasActedThisTurnChange in the flag's
    // setter.
    override fun endTurn() {
        hasActedThisTurn = true
    }

    // Example with 2 main and 1 offhand attacks per turn. After the first main attack, the count
    // becomes 1, which is below 2, so another attack is offered. After the second, the count
    // reaches 2, the offhand count of 0 is below 1, so the attack switches to offhand. After the
    // offhand attack, its count becomes 1, both limits are reached, and the turn ends.
    override fun onAttackMade() {
        if (isDead) {
            endTurn()
            return
        }
        val attacksPerTurn = getAttacksPerTurn(false)
        if (!currentAttackOffhand) {
            attacksMadeThisTurn++
            if (attacksMadeThisTurn < attacksPerTurn) {
                currentAttackOffhand = false
                reportToListeners { it.onCanMakeAttack() }
                return
            }
        }
        val offhandAttacksPerTurn = getAttacksPerTurn(true)
        if (currentAttackOffhand ||
            attacksMadeThisTurn >= attacksPerTurn)
        {
            // The offhand count is only incremented when the attack just made was offhand, not
            // when switching over from the main hand.
            if (currentAttackOffhand) {
                offhandAttacksMadeThisTurn++
            }
            if (offhandAttacksMadeThisTurn < offhandAttacksPerTurn) {
                currentAttackOffhand = true
                reportToListeners { it.onCanMakeAttack() }
                return
            }
        }
        // The turn ends only when both allowances are used up. With zero offhand attacks, it ends
        // right after the last main attack.
        if (attacksMadeThisTurn >= attacksPerTurn &&
            offhandAttacksMadeThisTurn >= offhandAttacksPerTurn)
        {
            endTurn()
        }
    }

    override fun getDefense(attackType: AttackType, attacker: Being?): Int {
        return getDefenseAsPlayer(attackType, attacker)
    }

    override fun onTurnOver() {
        // Being1's turn-over logic runs before torches are told that the turn has ended.
        super<Being1>.onTurnOver()
        informTorchesOfEndOfTurn()
    }

    // The player is always visible to the user.
    override val isVisibleToUser: Boolean
        get() = true

    /**
     * Called when the player is hit by a monster.
     *
     * @param monster      The attacking monster.
     * @param attack       The attack being used based on the monster's attacking capabilities.
     * @param damageAmount Actual damage amount after player defense takes place.
     */
    override fun onHitByMonster(
        monster: Monster,
        attack: MonsterAttack,
        damageAmount: Int,
        hitBy: Int
    ) {
        // The game-specific ignore check runs before any base hit handling, so an ignored attack
        // has no effect at all. The game-specific hit hook runs after the base handling.
        if (shouldIgnoreGameSpecificMonsterAttackOnPlayer(this, monster, attack)) {
            return
        }
        super.onHitByMonster(monster, attack, damageAmount, hitBy)
        onPlayerHitByGameSpecificMonster(this, monster, attack, damageAmount, hitBy)
    }
}
