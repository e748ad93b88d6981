package solnofen.contexts.beingmovement.domain.model

//* This interface mostly only exists so that a PixelDistance object can be passed into a function that fills in a value supplied to the object.
interface PixelDistance {
    /**
     * MonsterMovementContext.getDistance takes one as its third argument and returns one.
     */
    var distance: Int
}
