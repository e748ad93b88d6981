package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.extensions.proximity.getEntitiesInRectangle
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.createItemEntity

/** A transparent gelatinoid, which engulfs the items it passes over and leaves them where it dies. */
class TransparentGelatinoid : Monster1() {
    private val engulfedItems = ArrayList<Item>()

    override fun act() {
        super.act()

        if (isDead) {
            return
        }

        for (itemEntity in area.items.getEntitiesInRectangle(location, size)) {
            area.removeEntity(itemEntity)
            engulfedItems.add(itemEntity.item)
        }
    }

    override fun die(damage: Damage) {
        // Captured before dying, since death removes the monster from its area
        val area = area
        val location = location

        super.die(damage)

        for (item in engulfedItems) {
            area.addEntity(createItemEntity(item), location)
        }
    }
}
