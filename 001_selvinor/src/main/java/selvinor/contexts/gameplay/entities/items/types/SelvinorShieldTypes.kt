/*
 * Defines five shield types through createSelvinorShieldType, each passing futureShieldName third
 * and true thirteenth. Each large variant doubles its base's float and twelfth value and moves the
 * eleventh value from 8 to 12.
 */
package selvinor.contexts.gameplay.entities.items.types

object SelvinorShieldTypes {

    val kevlarShield = createSelvinorShieldType(
        "kevlar shield", "kevlarShield", futureShieldName, 5.0f, 6, 1, 1, 0, 1, false, 8,
        500, true
    )

    val largeKevlarShield = createSelvinorShieldType(
        "large kevlar shield", "largeKevlarShield", futureShieldName, 10.0f, 5, 2, 2, 0, 2, false, 12,
        1_000, true
    )

    /**
     * The only shield with a true tenth argument and an extra fourteenth argument, also true.
     */
    val riotShield = createSelvinorShieldType(
        "riot shield", "riotShield", futureShieldName, 25.0f, 4, 5, 5, 1, 5, true, 12,
        2_500, true, true
    )

    val reflecShield = createSelvinorShieldType(
        "reflec shield", "reflecShield", futureShieldName, 5.0f, 6, 1, 1, 1, 1, false, 8,
        1_500, true
    )

    val largeReflecShield = createSelvinorShieldType(
        "large reflec shield", "largeReflecShield", futureShieldName, 10.0f, 5, 2, 2, 2, 2, false, 12,
        3_000, true
    )
}
