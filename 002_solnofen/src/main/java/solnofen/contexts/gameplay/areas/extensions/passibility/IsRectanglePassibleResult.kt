/*
 * Holds whether a rectangle is passible and harmful for both the pathfinding and movement
 * contexts, and init clears both flags.
 */
package solnofen.contexts.gameplay.areas.extensions.passibility

class IsRectanglePassibleResult(override var passible:Boolean=false,override var harmful:Boolean=false)
  :solnofen.contexts.pathfinding.domain.model.IsRectanglePassibleResult,
    solnofen.contexts.beingmovement.domain.model.IsRectanglePassibleResult
{
  fun init() { passible=false; harmful=false }
}
