/*
 * Calls the game-specific context-action hook directly, collecting the offered actions into a map
 * by their text. It asks first at a crate five tiles from the player and then at one beside him.
 * It then runs the offered bash action and checks that the crate is gone.
 */
package selvinor.gui.frames.playframe

import selvinor.contexts.gameplay.entities.beings.player.playerWith
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributes
import solnofen.contexts.gameplay.entities.terrains.createTerrain
import solnofen.contexts.gameplay.entities.terrains.types.TerrainTypes
import solnofen.gui.frames.playframe.extensions.addGameSpecificContextActions
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse

class AddSelvinorContextActionsTest {

    @Test
    fun `the context menu offers to bash a crate next to the player, which a strength of 20 always breaks`() {
        val player = playerWith()
        // The difference is added to bring base strength to exactly 20. For example, a base of 14
        // gets 6 added.
        player.attributeValues.addToBaseAttribute(PlayerAttributes.strength, 20 - player.attributeValues.getBaseAttribute(PlayerAttributes.strength))
        val area = player.area
        val near = createTerrain(TerrainTypes.crate)
        val far = createTerrain(TerrainTypes.crate)
        // 32 px east is the adjacent tile, and 160 px east is five tiles away.
        area.addEntity(near, PixelPoint(player.location.x + 32, player.location.y))
        area.addEntity(far, PixelPoint(player.location.x + 160, player.location.y))
        val menu = HashMap<String, () -> Unit>()
        addGameSpecificContextActions(area, far.location, player) { text, action -> menu[text] = action }
        // The crate five tiles away gets no action.
        assertEquals(emptySet(), menu.keys)

        addGameSpecificContextActions(area, near.location, player) { text, action -> menu[text] = action }
        assertEquals(setOf("Bash crate"), menu.keys)
        menu.getValue("Bash crate")()
        assertFalse(near in area.terrains)
    }
}
