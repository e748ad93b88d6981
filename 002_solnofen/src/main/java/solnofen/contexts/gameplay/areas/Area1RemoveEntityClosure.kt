/*
 * A listener callback for removal, which sends the same presence-change event as the add closure.
 */
package solnofen.contexts.gameplay.areas

import solnofen.contexts.gameplay.entities.Entity

internal class Area1RemoveEntityClosure(
        private val entity: Entity) : (AreaListener) -> Unit {

    override fun invoke(it: AreaListener) = it.onEntityPresenceChange(entity)
}
