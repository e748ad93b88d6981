/*
 * An entity whose appearance comes from an optional image name.
 */
package solnofen.contexts.gameplay.areas.effects

import solnofen.contexts.gameplay.entities.Entity

interface VisualEffect : Entity {
    val imageName: String?
}
