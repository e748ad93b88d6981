package selvinor.contexts.gameplay.entities.beings.player

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerLevelValues1
import solnofen.contexts.gameplay.entities.beings.player.startingPlayerLevel

/**
 * The level values of the given Selvinor player.
 */
class SelvinorPlayerLevelValues1(player: Player) : PlayerLevelValues1(player), SelvinorPlayerLevelValues {
    // names rather than levels, as a saved game holds these and levels are not serializable
    private val levelNames = arrayListOf(PlayerLevels.squire.name)

    override val levels: List<PlayerLevel>
        get() {
            // the levels register themselves by name when PlayerLevels is first touched
            PlayerLevels.squire
            return levelNames.map { PlayerLevel.getLevel(it)!! }
        }

    override val levelsRetained: List<PlayerLevel>
        get() {
            val levels = levels
            return levels.take((level - startingPlayerLevel + 1).coerceIn(1, levels.size))
        }

    override fun onPlayerLevelChosen(level: PlayerLevel) {
        levelNames.add(level.name)
    }
}
