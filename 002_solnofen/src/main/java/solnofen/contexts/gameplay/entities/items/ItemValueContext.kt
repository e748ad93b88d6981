/*
 * Each valuation context pairs a fraction of base value with a cursed flag; SELL takes 0.75.
 */
package solnofen.contexts.gameplay.entities.items

enum class ItemValueContext(val valueFraction: Float, val isZeroValueIfCursed: Boolean) {
    PLACEMENT(1f, false),
    BUY(1f, true),
    SELL(0.75f, true),
    REPAIR(0.7f, false),
    EXPERIENCE(0.1f, true),
    IDENTIFY(0.1f, false)
}
