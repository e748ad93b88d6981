/*
 * Ranks a being's hit points against thirds of its maximum, checked from healthiest down, into
 * four damage statuses.
 */
package solnofen.contexts.gameplay.entities.beings.extensions.damage

import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.damage.DamageStatus

/**
 * The status of this being, expressed as a damage status.
 */
val Being.damageStatus: DamageStatus
    get() {
        var status = DamageStatus.critical

        // With max 30, the integer thresholds are 20 and 10: 25 hit points is ok, 20 is serious,
        // and 10 is critical.
        if (hitPoints >= maxHitPoints)
            status = DamageStatus.undamaged
        else if (hitPoints > 2 * maxHitPoints / 3)
            status = DamageStatus.ok
        else if (hitPoints > 1 * maxHitPoints / 3)
            status = DamageStatus.serious

        return status
    }
