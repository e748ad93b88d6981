package selvinor.contexts.gameplay.entities.beings.player

import java.awt.Image

import selvinor.contexts.gameplay.areas.SelvinorArea
import selvinor.contexts.gameplay.entities.beings.player.extensions.harm.affectDamageAsSelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.items.checkForNecklaceOfChokingEffects
import selvinor.contexts.gameplay.entities.beings.player.extensions.powers.checkForBarbarianQuickHealing
import selvinor.contexts.gameplay.entities.beings.player.extensions.powers.checkForBionicStrengthDrain
import selvinor.contexts.gameplay.entities.beings.player.extensions.powers.checkForClericalPointRecharge
import selvinor.contexts.gameplay.entities.beings.player.extensions.powers.checkForMagicPointRecharge
import selvinor.contexts.gameplay.entities.beings.player.extensions.powers.checkForPaladinCuringOfOwnDiseases
import selvinor.contexts.gameplay.entities.beings.player.extensions.powers.checkForQuickenSelfDrain
import selvinor.contexts.gameplay.entities.beings.player.extensions.powers.checkForSuperheroCuringOfOwnPoison
import selvinor.contexts.gameplay.entities.beings.player.extensions.powers.checkForTrollRegeneration

import solnofen.getImage
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.player.Player1
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.damage.Damage

/**
 * The Selvinor player created from the given player of the game creation.
 */
class SelvinorPlayer1(
    fromPlayer: solnofen.contexts.gamecreation.domain.model.Player
) : Player1(fromPlayer), SelvinorPlayer {
    // getters, not fields: the Player1 constructor already reads them, before this class's fields exist
    override val selvinorStats: SelvinorPlayerStats get() = stats as SelvinorPlayerStats

    override val selvinorStatuses: SelvinorPlayerStatuses get() = statuses as SelvinorPlayerStatuses

    override val selvinorLevelValues: SelvinorPlayerLevelValues get() = levelValues as SelvinorPlayerLevelValues

    // ordered by level, as the powers dialog groups them by level
    override val powers: List<PlayerPower>
        get() = selvinorLevelValues.levelsRetained.flatMap { it.powers.asList() }

    /** The class level whose image and size the player has. */
    private val currentLevel: PlayerLevel get() = selvinorLevelValues.levelsRetained.last()

    // Loaded lazily from the current level's image; cleared when the level changes.
    @Transient
    override var image: Image? = null
        get() {
            if (field == null) {
                field = getImage(currentLevel.imagePath)
            }
            return field
        }

    /** The location memorized on each dungeon level, by the level's index. */
    private val memorizedLocations = HashMap<Int, PixelPoint>()

    init {
        setSizeFromLevelImage()
    }

    override fun setSizeFromLevelImage() {
        mutableBounds.setSize(currentLevel.size)
        mutableBounds.centerOn(location)
    }

    override fun onLocationMemorized() {
        memorizedLocations[(area as SelvinorArea).level.index] = PixelPoint(location)
        onMessage("Location memorized.")
    }

    override fun getMemorizedLocation(levelIndex: Int): PixelPoint? = memorizedLocations[levelIndex]

    override fun checkForGameSpecificPlayerConditions() {
        checkForBarbarianQuickHealing()
        checkForTrollRegeneration()
        checkForMagicPointRecharge()
        checkForClericalPointRecharge()
        checkForBionicStrengthDrain()
        checkForQuickenSelfDrain()
        with(selvinorStatuses) {
            if (hasRetributiveShield) {
                drainRetributiveShield()
                if (!hasRetributiveShield) onMessage("Your retributive shield has faded.")
            }
        }
        checkForPaladinCuringOfOwnDiseases()
        checkForSuperheroCuringOfOwnPoison()
        checkForNecklaceOfChokingEffects()
    }

    // radiation sickness lowers the maximum hit points for good
    override fun applyGameSpecificEffectsOnMaxHitPoints(maxHitPointsForLevel: Int): Int =
        maxHitPointsForLevel - selvinorStatuses.radiationDamage

    override fun affectDamage(damage: Damage) {
        affectDamageAsSelvinorPlayer(damage)
    }
}
