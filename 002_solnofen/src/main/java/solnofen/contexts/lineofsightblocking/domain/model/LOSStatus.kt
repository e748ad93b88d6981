/*
 * Per-tile visibility value; computeStatuses itself assigns only UNBLOCKED and BLOCKED.
 */
package solnofen.contexts.lineofsightblocking.domain.model

enum class LOSStatus {
    UNBLOCKED,
    BLOCKED,
    BLOCKED_UPPER_LEFT,
    BLOCKED_UPPER_RIGHT,
    BLOCKED_LOWER_LEFT,
    BLOCKED_LOWER_RIGHT
}
