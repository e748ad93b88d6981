/*
 * A terrain hook called when a being arrives, returning a Boolean.
 */
package solnofen.contexts.beingmovement.domain.model

interface Terrain {
    fun onBeingArrival(being: Being): Boolean
}
