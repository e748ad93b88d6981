/*
 * Mutable integer pixel distance, filled by getDistance and returned to its pool.
 */
package solnofen.contexts.lineofsightblocking.domain.model

interface PixelDistance {
    var distance: Int
}
