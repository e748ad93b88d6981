/*
 * Builds a volatile image compatible with the panel's graphics configuration, sized to the panel
 * but at least one pixel each way.
 */
package solnofen.gui.views.areaview.extensions.painting

import java.awt.image.VolatileImage
import kotlin.math.max

import solnofen.gui.views.areaview.AreaView

internal fun AreaView.createOffscreenImage(): VolatileImage =
    panel.graphicsConfiguration.createCompatibleVolatileImage(
        max(panel.width, 1),
        max(panel.height, 1))
