/*
 * Gives true only when both an area and a viewpoint entity exist and the entity's location is at
 * least half lit.
 */
package solnofen.gui.views.areaview.extensions.lighting

import solnofen.contexts.gameplay.areas.extensions.lighting.isLit
import solnofen.gui.views.areaview.AreaViewInternals

internal fun AreaViewInternals.isViewpointEntityLit() =
    area?.let { area -> viewpointEntity?.let { entity ->
        area.isLit(entity.location).isHalfOrMoreLit
    } ?: false } ?: false
