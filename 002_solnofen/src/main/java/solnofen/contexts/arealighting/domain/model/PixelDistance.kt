/*
 * Holds a mutable pixel distance, so pooled instances can be rewritten in place.
 */
package solnofen.contexts.arealighting.domain.model

interface PixelDistance {
    var distance: Int
}
