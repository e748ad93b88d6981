package solnofen.gui.views.areaview.extensions.drawing

import java.awt.Graphics

import solnofen.contexts.arealighting.domain.model.LitStatus
import solnofen.contexts.gameplay.areas.geometry.MutableTilePoint
import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.gui.views.areaview.AreaViewInternals
import solnofen.gui.views.areaview.LOSStatus
import solnofen.gui.views.areaview.toLOSStatus
import solnofen.gui.views.areaview.toLitStatus
import solnofen.gui.views.areaview.extensions.lighting.checkForLightSourcesChange
import solnofen.gui.views.areaview.extensions.lighting.isViewpointEntityLit
import solnofen.objectpools.pixelPointPool
import solnofen.objectpools.tilePointPool

/** Determines if game-specific night vision is in use, in which case an unlit viewpoint entity needs no stand-in image. */
var gameSpecificNightVisionInUse: (AreaViewInternals) -> Boolean = {
    false
}

internal fun AreaViewInternals.drawView(g: Graphics, lightSourceLocations: ArrayList<TilePoint?>) {

    // With no area nothing is drawn and no pooled points are taken, so the reclaims at the end run
    // only when the points were supplied.
    area?.also { area ->

        val viewTileLocation: MutableTilePoint = tilePointPool.supply()
        viewTileLocation.set(shiftedViewpoint.x / 32, shiftedViewpoint.y / 32)
        val size = panel.size

        val startTileLocation = tilePointPool.supply()
        // The ranges below are inclusive on both ends, so a view width of 22 covers tiles from
        // x-11 to x+11, which is 23 columns.
        startTileLocation.set(viewTileLocation.x - viewTileSize.width / 2, viewTileLocation.y - viewTileSize.height / 2)
        val endTileLocation = tilePointPool.supply()
        endTileLocation.set(viewTileLocation.x + viewTileSize.width / 2, viewTileLocation.y + viewTileSize.height / 2)

        // This is the upperLeft X,Y. We will draw the tile images, to the g context, at these display X,Y coordinates.
        val startLocation = pixelPointPool.supply()
        // Pixel position of the first tile on the panel. For example, with a 640-wide panel and
        // viewpoint x 100, the tile x is 3, the start tile is -8 and the start x is 320 - (100 +
        // 256) = -36.
        startLocation.set(
            size.width / 2 - (shiftedViewpoint.x - startTileLocation.x * 32),
            size.height / 2 - (shiftedViewpoint.y - startTileLocation.y * 32)
        )

        // Both determiners get the upper-left tile before any status query below.
        losDeterminer.setUpperLeftTileLocation(startTileLocation)
        litDeterminer.setUpperLeftTileLocation(startTileLocation)

        // Runs before the first getLitStatus call, so both passes read the same lighting.
        checkForLightSourcesChange(lightSourceLocations)

        // Display the tiles.

        val tileLocation: MutableTilePoint = tilePointPool.supply()
        var x = startLocation.x
        for (i in startTileLocation.x..endTileLocation.x) {
            var y = startLocation.y
            for (j in startTileLocation.y..endTileLocation.y) {
                tileLocation.set(i, j)
                // Blocked or unlit tiles get no tile image. The overlay pass below covers them.
                if (losDeterminer.getLOSStatus(tileLocation).toLOSStatus() != LOSStatus.BLOCKED &&
                    litDeterminer.getLitStatus(tileLocation) != LitStatus.UNLIT
                ) {
                    val tile = area.getTile(tileLocation)
                    val tileImage = area.motif.tileImages[tile.index]
                    g.drawImage(tileImage, x, y, null)
                }
                y += 32
            }
            x += 32
        }

        // Display objects within the area, such as beings, items and visual effects.
        // Lower level objects should be drawn first, so that the higher level objects are drawn
        // over them. Thus, lower level terrains will be drawn before all other drawables.
        // Then the area items, then the beings.
        // Higher level terrains will be drawn over these.
        // And visual effects will be drawn over everything else.

        area.terrains.filter { !it.shouldDrawOnTop }.also { terrains ->
            drawEntities(terrains, g)
        }
        drawEntities(area.items, g)
        drawEntities(area.beings, g)
        area.terrains.filter { it.shouldDrawOnTop }.also { terrains ->
            drawEntities(terrains, g)
        }
        drawEntities(area.visualEffects, g)

        // Overlay the line-of-sight and lighting images on each tile.
        x = startLocation.x
        for (i in startTileLocation.x..endTileLocation.x) {
            var y = startLocation.y
            for (j in startTileLocation.y..endTileLocation.y) {
                tileLocation.set(i, j)
                val losStatus = losDeterminer.getLOSStatus(tileLocation).toLOSStatus()
                losStatus.image?.also { image ->
                    g.drawImage(image, x, y, null)
                }
                // Blocked tiles get only the line-of-sight image, never a lighting image.
                if (losStatus != LOSStatus.BLOCKED) {
                    val litStatus = litDeterminer.getLitStatus(tileLocation)
                    g.drawImage(litStatus.toLitStatus().image, x, y, null)
                }
                y += 32
            }
            x += 32
        }

        // Area pixel coordinate of the panel's top-left corner, used to turn entity bounds into
        // panel coordinates.
        val viewpoint = shiftedViewpoint
        val viewStartX = viewpoint.x - size.width / 2
        val viewStartY = viewpoint.y - size.height / 2

        if (!isViewpointEntityLit() && !gameSpecificNightVisionInUse(this)) {
            drawViewpointEntityStandInImage(g, viewStartX, viewStartY)
        }

        tilePointPool.reclaim(viewTileLocation)
        tilePointPool.reclaim(startTileLocation)
        tilePointPool.reclaim(endTileLocation)
        tilePointPool.reclaim(tileLocation)
    }
}
