/*
 * Declares penetration ranks 0, 1 and 2, which are registered on first access.
 */
package selvinor.contexts.gameplay.entities.beings.extensions.attacking

object PenetrationTypes {
    val normal = PenetrationType(0)
    val firearm = PenetrationType(1)
    val laser = PenetrationType(2)
}
