/*
 * Lighting levels with corner variants. Declaration order matters: isHalfOrMoreLit counts HALF_LIT
 * and everything after it.
 */
package solnofen.contexts.arealighting.domain.model

enum class LitStatus {
    UNLIT,
    UNLIT_UPPER_LEFT,
    UNLIT_UPPER_RIGHT,
    UNLIT_LOWER_LEFT,
    UNLIT_LOWER_RIGHT,
    HALF_LIT,
    HALF_LIT_UPPER_LEFT,
    HALF_LIT_UPPER_RIGHT,
    HALF_LIT_LOWER_LEFT,
    HALF_LIT_LOWER_RIGHT,
    FULLY_LIT;

    val isHalfOrMoreLit get() = ordinal >= HALF_LIT.ordinal
}
