package solnofen.contexts.gameplay.areas.geometry

import java.awt.Dimension

import solnofen.events.ReporterMixin

/**
 * A mutable pair of integers representing the height and width of something measured
 * in tiles, with the ability to inform listeners when it changes (as they might need
 * to perform matching changes in their own class).
 */
open class MutableTileDimensions(width: Int, height: Int) : TileDimensions(width, height),
    ReporterMixin<(Int, Int) -> Unit> {

    // Our current state, retained as instance variables.
    private var currentWidth: Int = width
    private var currentHeight: Int = height

    /**
     * Reads the backing field, so set() is seen through every width read, whatever TileDimensions
     * was constructed with.
     */
    final override val width
        get() = currentWidth

    final override val height
        get() = currentHeight

    /**
     * Sets width and height to the given values and, if either is different than before,
     * informs this's listeners. Reports old height and width.
     *
     * @param width the value to set width to.
     * @param height the value to set height to.
     * @return this, already mutated.
     */
    fun set(width: Int, height: Int): MutableTileDimensions {
        // Listeners are called only when width or height actually differs. Repeating the current
        // values reports nothing.
        if (width != currentWidth || height != currentHeight) {
            // Captured before overwriting, because listeners are given the old size while width
            // and height already return the new one.
            val oldWidth = currentWidth
            val oldHeight = currentHeight
            currentWidth = width
            currentHeight = height
            reportToListeners {  it(oldWidth, oldHeight) }
        }

        // Returns the mutable type so calls can be chained, unlike the pixel version, which
        // returns PixelDimensions.
        return this
    }

    /**
     * Sets this's width and height to another's.
     *
     * @param other the TileDimensions whose height and width will be made the same as this's.
     * @return this, already mutated.
     */
    fun set(other: TileDimensions): MutableTileDimensions {
        // Goes through set(width, height), so listeners fire only if the other's size differs from
        // this one's.
        return this.set(other.width, other.height)
    }

    /**
     * The value used if no values are supplied as arguments to the constructor.
     */
    constructor() : this(0, 0)

    /**
     * Constructs and initialized this with the dimensions x and y of the given
     * TileDimensions.
     *
     * @param other the TileDimensions whose dimensions will be used to initialize this.
     */
    constructor(other: TileDimensions) : this(other.width, other.height)

    /**
     * Constructs and initialized this with the dimensions of the given Dimension.
     *
     * @param d the Dimension whose dimensions will be used to initialize this.
     */
    constructor(d: Dimension) : this(d.width, d.height)


    /**
     * A HashSet, so adding the same listener instance twice still means one call per change.
     */
    override var listeners = HashSet<(Int, Int) -> Unit>()

    override fun addListener(listener: (Int, Int) -> Unit) {
        super<ReporterMixin>.addListener(listener)
    }

    override fun removeListener(listener: (Int, Int) -> Unit) {
        super<ReporterMixin>.removeListener(listener)
    }

    override fun reportToListeners(report: ((Int, Int) -> Unit) -> Unit) {
        super<ReporterMixin>.reportToListeners(report)
    }
}
