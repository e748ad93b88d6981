/*
 * Draws visible entities centered on their locations relative to the shifted viewpoint. It skips
 * any entity whose bounds miss the view or that has no image. For damaged beings, a damage marker
 * is drawn centered over the entity image. Positions map world pixels to the panel with the
 * shifted viewpoint at the panel center.
 */
package solnofen.gui.views.areaview.extensions.drawing

import java.awt.Graphics
import java.awt.Image

import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.damage.damageStatus
import solnofen.contexts.gameplay.entities.damage.DamageStatus
import solnofen.gui.views.areaview.AreaViewInternals
import solnofen.gui.views.areaview.extensions.geometry.doesRectangleIntersectViewArea

internal fun AreaViewInternals.drawEntities(entities: List<Entity>, g: Graphics) =
        entities.toTypedArray().forEach { if (it.isVisible) drawEntity(it, g) }

internal fun AreaViewInternals.drawEntity(entity: Entity, g: Graphics) {
    val location = entity.location
    if (!doesRectangleIntersectViewArea(entity.bounds)) return

    val image: Image = entity.image ?: return
    var halfImageWidth = image.getWidth(null) / 2
    var halfImageHeight = image.getHeight(null) / 2
    val size = panel.size
    // For example, a panel 800 wide, viewpoint x 500 and entity x 520 give 400 - (-20) = 420. A
    // 32-wide image is then drawn from x 404.
    val entityX = size.width / 2 - (shiftedViewpoint.x - location.x)
    val entityY = size.height / 2 - (shiftedViewpoint.y - location.y)
    g.drawImage(image, entityX - halfImageWidth, entityY - halfImageHeight, null)
    if (entity is Being) {
        val status = entity.damageStatus
        if (status != DamageStatus.undamaged && entity.isVisible) {
            // A status with no marker image ends the method without drawing anything further.
            val markerImage = status.markerImage ?: return
            halfImageWidth = markerImage.getWidth(null) / 2
            halfImageHeight = markerImage.getHeight(null) / 2
            g.drawImage(markerImage, entityX - halfImageWidth, entityY - halfImageHeight, null)
        }
    }
}
