/*
 * Shows an area from a viewpoint plus a user scroll offset (shiftX, shiftY), and keeps
 * shiftedViewpoint equal to their sum through updateShiftedViewpoint. The area, the viewpoint and
 * the view size in tiles are passed on to the line-of-sight and lit determiners, whose results
 * drawView uses. Setting a new area or viewpoint entity resets the scroll offset. Painting draws
 * into a reused VolatileImage, and every paint clears isWaitingForPaint, including a paint that
 * draws nothing. Mouse presses that the edge and drag shifters do not consume are reported to
 * listeners in area pixel coordinates.
 */
package solnofen.gui.views.areaview

import java.awt.Color
import java.awt.Cursor
import java.awt.Dimension
import java.awt.Graphics
import java.awt.event.ComponentAdapter
import java.awt.event.ComponentEvent
import java.awt.event.MouseAdapter
import java.awt.event.MouseEvent
import java.awt.image.VolatileImage

import javax.swing.JPanel
import javax.swing.SwingUtilities

import solnofen.contexts.arealighting.domain.model.LightSource
import solnofen.contexts.arealighting.domain.model.LitDeterminer
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.geometry.getNearestTileCorner
import solnofen.contexts.gameplay.areas.extensions.geometry.isDistanceAtMost
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.MutableTilePoint
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.lineofsightblocking.domain.model.LOSDeterminer
import solnofen.gui.views.areaview.extensions.drawing.drawView
import solnofen.gui.views.areaview.extensions.geometry.computeViewTileSize
import solnofen.gui.views.areaview.extensions.geometry.getAreaLocationAtPoint
import solnofen.gui.views.areaview.extensions.painting.createOffscreenImage
import solnofen.gui.views.areaview.extensions.painting.waitForPaint
import solnofen.gui.views.areaview.extensions.reactions.onViewpointChange
import solnofen.gui.views.areaview.extensions.visibility.recomputeView
import solnofen.objectpools.alPixelDistancePool
import solnofen.objectpools.alPixelPointPool
import solnofen.objectpools.alTilePointPool
import solnofen.objectpools.floatPointPool
import solnofen.objectpools.losbPixelPointPool

/** Determines if night vision is in use. */
@Suppress("MemberVisibilityCanBePrivate")
var nightVisionInUse: (AreaViewInternals) -> Boolean = { false }

/**
 * The view of the area the player is in: draws its tiles, entities, visual effects and messages as lit and seen
 * from the viewpoint entity, follows that entity, lets the user scroll, and reports clicks to its listeners.
 */
class AreaView1 : AreaViewInternals {

    /**
     * A HashSet, so a listener added twice is reported to only once, and listeners are reported to
     * in no fixed order.
     */
    override var listeners = HashSet<AreaViewListener>()

    override val panel: JPanel = ViewPanel()

    /**
     * Unshifted centre of the view; the listener added in init calls onViewpointChange with the
     * old coordinates whenever this changes.
     */
    override val viewpoint = MutablePixelPoint()

    /**
     * Always viewpoint plus (shiftX, shiftY), but only once updateShiftedViewpoint has run after
     * either of them changes.
     */
    override val shiftedViewpoint = MutablePixelPoint()

    // How far the user has scrolled the view away from the viewpoint.
    @Volatile private var shiftX = 0
    @Volatile private var shiftY = 0

    /**
     * Gets its pooled points and its four geometry functions from the Closure objects, which adapt
     * gameplay geometry to the line-of-sight model's point types.
     */
    override val losDeterminer = LOSDeterminer(
        losbPixelPointPool,
        { MutableTilePoint() },
        floatPointPool,
        AreaView1LosDeterminerClosure2,
        AreaView1LosDeterminerClosure3,
        AreaView1LosDeterminerClosure4,
        AreaView1LosDeterminerClosure5
    )

    /**
     * Night vision is taken from the file-level nightVisionInUse hook, which returns false unless
     * it is replaced; the distance and tile-corner functions cast their arguments to gameplay
     * geometry types.
     */
    override val litDeterminer = LitDeterminer(
        alPixelPointPool,
        alTilePointPool,
        alPixelDistancePool,
        { nightVisionInUse(this) },
        { to, atMost -> isDistanceAtMost(this as PixelPoint, to as PixelPoint, atMost as PixelDistance) },
        { to, use -> (to as PixelPoint).getNearestTileCorner(this as PixelPoint, use as MutablePixelPoint) }
    )

    override val messageDrawer = MessageDrawer(this)

    /**
     * Recomputed only here and on panel resize; each value is also passed to both determiners'
     * onResized.
     */
    override var viewTileSize: Dimension = computeViewTileSize()
        private set

    // Where the light sources of the area were when the view was last drawn.
    private val lightSourceLocations = ArrayList<TilePoint?>()

    // Offscreen image into which the view is drawn before being shown.
    private var offscreenImage: VolatileImage? = null

    override var area: Area? = null
        set(value) {
            field = value
            // A null area is stored, but it is not passed to the determiners.
            value?.let {
                losDeterminer.setArea(it)
                litDeterminer.setArea(it)
            }
            // Light source locations and the scroll offset belong to the old area, so both are
            // reset before recomputeView runs on the new one.
            lightSourceLocations.clear()
            shiftX = 0
            shiftY = 0
            updateShiftedViewpoint()
            recomputeView()
        }

    override var viewpointEntity: Entity? = null
        set(value) {
            field = value
            // The viewpoint entity's own light reaches the tiles it can see without further line-of-sight tests.
            litDeterminer.inLosLightSource = value as? LightSource
            // A null entity resets the offset without moving the viewpoint or updating
            // shiftedViewpoint; a non-null one updates both through moveViewpoint.
            shiftX = 0
            shiftY = 0
            value?.let { moveViewpoint(it.location) }
        }

    override var shouldUseLOSBlocking: Boolean
        get() = losDeterminer.shouldUseLOSBlocking
        set(value) {
            losDeterminer.shouldUseLOSBlocking = value
            // Repaints so that the new blocking setting shows at once.
            panel.repaint()
        }

    override var shouldConsiderLighting: Boolean
        get() = litDeterminer.shouldConsiderLighting
        set(value) {
            litDeterminer.shouldConsiderLighting = value
            panel.repaint()
        }

    @Volatile override var shouldDisplay = false
        set(value) {
            field = value
            // While false, paints draw only the black background.
            panel.repaint()
        }

    override var isEnabled: Boolean
        get() = panel.isEnabled
        set(value) {
            panel.isEnabled = value
        }

    @Volatile override var isGroupOfChangesOccurring = false

    @Volatile override var specialCursor: Cursor? = null

    @Volatile override var isWaitingForPaint = false

    init {
        // Registers this view as the shared instance before any listener is attached.
        AreaView.instance = this

        // Sizes the determiners before any area or viewpoint is given to them.
        losDeterminer.onResized(viewTileSize.width, viewTileSize.height)
        litDeterminer.onResized(viewTileSize.width, viewTileSize.height)

        viewpoint.addListener { oldX, oldY -> onViewpointChange(oldX, oldY) }

        // The shifters come first, so that this view ignores the mouse presses they consume.
        EdgeShifter(this)
        DragShifter(this)

        panel.addMouseListener(object : MouseAdapter() {
            override fun mousePressed(e: MouseEvent) {
                // Presses already consumed by a shifter, and presses while no area is set, are not
                // reported.
                if (e.isConsumed || area == null) return
                // Converts the panel point into pixel coordinates within the area.
                val areaLocation = getAreaLocationAtPoint(e.point)
                val isRightClick = SwingUtilities.isRightMouseButton(e)
                reportToListeners { it.onClicked(areaLocation, e.locationOnScreen, isRightClick) }
            }
        })

        panel.addComponentListener(object : ComponentAdapter() {
            override fun componentResized(e: ComponentEvent) {
                viewTileSize = computeViewTileSize()
                losDeterminer.onResized(viewTileSize.width, viewTileSize.height)
                litDeterminer.onResized(viewTileSize.width, viewTileSize.height)
                // Drops the old image so that the next paint creates one at the new panel size.
                offscreenImage = null
                panel.repaint()
            }
        })
    }

    override fun homeViewpoint() {
        shiftX = 0
        shiftY = 0
        updateShiftedViewpoint()
        panel.repaint()
    }

    override fun useCursor(cursor: Cursor) {
        specialCursor = cursor
        panel.cursor = cursor
    }

    override fun useNormalCursor() {
        specialCursor = null
        panel.cursor = Cursor.getDefaultCursor()
    }

    /**
     * Sets the viewpoint first, which fires onViewpointChange, then passes it to the determiners.
     * The scroll offset is kept, so the shifted view moves along with the viewpoint.
     */
    override fun moveViewpoint(to: PixelPoint) {
        viewpoint.set(to)
        losDeterminer.setViewpoint(viewpoint)
        litDeterminer.setViewpoint(viewpoint)
        updateShiftedViewpoint()
        waitForPaint()
    }

    override fun shiftViewpoint(dx: Int, dy: Int) {
        // Works in absolute area pixels, so that the clamp below applies to the shifted position
        // and not to the delta.
        var x = viewpoint.x + shiftX + dx
        var y = viewpoint.y + shiftY + dy
        // Keep the shifted viewpoint within the area.
        area?.size?.let { size ->
            x = x.coerceIn(0, size.width * 32 - 1)
            // Tiles are 32 pixels here: in an area 10 tiles wide, viewpoint x 300 with shiftX 10
            // and dx 40 gives 350, which is clamped to 319, so shiftX becomes 19. With no area
            // there is no clamp.
            y = y.coerceIn(0, size.height * 32 - 1)
        }
        // The offset is kept relative to the viewpoint so that it survives later moveViewpoint
        // calls.
        shiftX = x - viewpoint.x
        shiftY = y - viewpoint.y
        updateShiftedViewpoint()
        panel.repaint()
    }

    override fun updateShiftedViewpoint() {
        shiftedViewpoint.set(viewpoint.x + shiftX, viewpoint.y + shiftY)
    }

    /** The panel on which the view is drawn, through an offscreen image. */
    private inner class ViewPanel : JPanel() {
        init {
            background = Color.black
        }

        override fun paintComponent(g: Graphics) {
            super.paintComponent(g)
            // Clears the waiting flag even when nothing is drawn, so the flag does not stay set
            // while the view is hidden or has no area.
            if (!shouldDisplay || area == null) {
                isWaitingForPaint = false
                return
            }

            var image: VolatileImage
            do {
                // The old image is reused only if it matches the panel size and validate does not
                // report it incompatible with the current graphics configuration; otherwise a new
                // one is created and stored.
                image = offscreenImage
                    ?.takeIf { it.width == width && it.height == height }
                    ?.takeIf { it.validate(graphicsConfiguration) != VolatileImage.IMAGE_INCOMPATIBLE }
                    ?: createOffscreenImage().also { offscreenImage = it }
                val imageGraphics = image.createGraphics()
                try {
                    imageGraphics.color = Color.black
                    imageGraphics.fillRect(0, 0, image.width, image.height)
                    drawView(imageGraphics, lightSourceLocations)
                    messageDrawer.drawMessages(imageGraphics)
                } finally {
                    imageGraphics.dispose()
                }
                g.drawImage(image, 0, 0, null)
            } while (image.contentsLost())

            isWaitingForPaint = false
        }
    }
}
