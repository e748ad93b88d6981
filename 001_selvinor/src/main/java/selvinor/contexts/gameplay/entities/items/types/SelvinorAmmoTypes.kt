/*
 * Declares the five ammunition types, each built and registered through createSelvinorAmmoType.
 */
package selvinor.contexts.gameplay.entities.items.types

/**
 * A Kotlin object initialises its properties on first access, so none of these types is registered
 * until something reads SelvinorAmmoTypes.
 */
internal object SelvinorAmmoTypes {
    /**
     * Arguments after the unidentified name are encumbrance 0.1, chest chance 0.7, quantity 10,
     * price 3 and avoidance 8, with the frequency of 5 before the unidentified name.
     */
    val pistolBullet = createSelvinorAmmoType("pistol bullet", "pistolBullet", 5, futureAmmoName, 0.1f, 0.7f, 10, 3, 8)
    val shotgunShell = createSelvinorAmmoType("shotgun shell", "shotgunShell", 3, futureAmmoName, 0.3f, 0.7f, 10, 5, 10)
    val assaultRifleBullet = createSelvinorAmmoType("assault rifle bullet", "assaultRifleBullet", 3, futureAmmoName, 0.2f, 0.7f, 10, 5, 8)
    val laserPistolCell = createSelvinorAmmoType("laser pistol cell", "laserPistolCell", 1, futureAmmoName, 0.1f, 0.7f, 10, 7, 8)
    val laserAssaultRifleCell = createSelvinorAmmoType("laser assault rifle cell", "laserAssaultRifleCell", 1, futureAmmoName, 0.2f, 0.07f, 10, 10, 8)
}
