/*
 * Holds the shared attack type instances, each built from an image name and a sound plus named
 * overrides. Any argument left out takes the SelvinorAttackType default.
 */
package selvinor.contexts.gameplay.entities.beings.extensions.attacking

import selvinor.sounds.SelvinorSounds

object SelvinorAttackTypes {
    /**
     * Bullet, fireball and boulder use firearm penetration, rank 1.
     */
    val bullet = SelvinorAttackType("bullet", SelvinorSounds.bullet, penetrationType = PenetrationTypes.firearm, minAnimationDelay = 5)
    /**
     * laserCell, laser and laserMeleeAttack use laser penetration, rank 2, and the first two also
     * light a one-tile radius.
     */
    val laserCell = SelvinorAttackType("laserCell", SelvinorSounds.laserCell, penetrationType = PenetrationTypes.laser, minAnimationDelay = 5, lightTileRadius = 1)
    val laser = SelvinorAttackType("laser", SelvinorSounds.laser, penetrationType = PenetrationTypes.laser, minAnimationDelay = 5, lightTileRadius = 1)
    /**
     * The web and boulder images sit under terrain/, and both keep the default delay of 15.
     */
    val web = SelvinorAttackType("terrain/web", SelvinorSounds.web)
    val fireball = SelvinorAttackType("fireball", SelvinorSounds.fireballWhoosh, minAnimationDelay = 2, lightTileRadius = 4, penetrationType = PenetrationTypes.firearm)
    val electricity = SelvinorAttackType("electricity", SelvinorSounds.electricity, minAnimationDelay = 1)
    /**
     * slimeChuck has the largest minimum delay, 25; electricity, deathRay and vortexBeam use 1.
     */
    val slimeChuck = SelvinorAttackType("slimeChuck", SelvinorSounds.slimeChucker, minAnimationDelay = 25)
    val deathRay = SelvinorAttackType("deathRay", SelvinorSounds.deathRay, minAnimationDelay = 1)
    val vortexBeam = SelvinorAttackType("vortexBeam", SelvinorSounds.vortexBeam, minAnimationDelay = 1)
    val boulder = SelvinorAttackType("terrain/boulder", SelvinorSounds.grunt, penetrationType = PenetrationTypes.firearm)
    /**
     * Keeps the default delay of 15, unlike the other laser types, which use 5.
     */
    val laserMeleeAttack = SelvinorAttackType("meleeAttack", SelvinorSounds.laserMeleeAttack, penetrationType = PenetrationTypes.laser)
}
