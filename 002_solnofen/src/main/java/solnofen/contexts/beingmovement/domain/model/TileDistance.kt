package solnofen.contexts.beingmovement.domain.model

//* This interface mostly only exists so that a TileDistance object can be passed into a function that fills in a value supplied to the object.
interface TileDistance {
    /**
     * maxPathDistanceToGoal and findPassiblePath's maxLength are measured in this unit.
     */
    var distance: Int
}
