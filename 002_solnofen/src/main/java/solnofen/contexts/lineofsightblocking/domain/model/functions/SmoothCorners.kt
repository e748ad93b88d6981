/*
 * Rewrites a grid of line-of-sight statuses in place. Fully BLOCKED cells at wall corners and at
 * wall ends become diagonal half-blocked statuses, depending on where the viewpoint sits. Each
 * blocked cell is classified by its four edge neighbours and then matched against corner or
 * wall-end patterns. A viewpoint test then decides whether the cell changes. The outer index i
 * runs along x, the inner index j runs along y, and j - 1 is treated as up.
 */
package solnofen.contexts.lineofsightblocking.domain.model.functions

import solnofen.contexts.lineofsightblocking.domain.model.LOSStatus
import solnofen.contexts.lineofsightblocking.domain.model.PixelPoint
import solnofen.contexts.lineofsightblocking.domain.model.TilePoint

fun smoothCorners(
    statuses: Array<Array<LOSStatus>>,
    viewpoint: PixelPoint,
    upperLeftTileLocation: TilePoint
) {
    // Converts the viewpoint from pixels to a column and row relative to the grid's upper-left
    // tile, dividing by 32 pixels per tile. For example, x = 100 gives tile 3, which is column 1
    // when upperLeftTileLocation.x is 2.
    val viewpointX = viewpoint.x / 32 - upperLeftTileLocation.x
    val viewpointY = viewpoint.y / 32 - upperLeftTileLocation.y

    val blocked = LOSStatus.BLOCKED
    val clear = LOSStatus.UNBLOCKED

    // Changes are written into statuses during the scan. A neighbour already rewritten to a
    // diagonal status therefore counts as neither blocked nor clear when later cells are
    // classified.
    for (i in statuses.indices) {
        for (j in statuses[i].indices) {
            if (statuses[i][j] == blocked) {
                // A neighbour off the grid counts as blocked, so the grid border acts like a wall.
                val upBlocked =
                    j == 0 ||
                        statuses[i][j - 1] == blocked

                val downBlocked =
                    j == statuses[i].size - 1 ||
                        statuses[i][j + 1] == blocked

                val leftBlocked =
                    i == 0 ||
                        statuses[i - 1][j] == blocked

                val rightBlocked =
                    i == statuses.size - 1 ||
                        statuses[i + 1][j] == blocked

                // A side counts as clear only if its neighbour is on the grid and UNBLOCKED. Any
                // other status is neither clear nor blocked.
                val upClear =
                    j != 0 &&
                    statuses[i][j - 1] == clear

                val downClear =
                    j != statuses[i].size - 1 &&
                        statuses[i][j + 1] == clear

                val leftClear =
                    i != 0 &&
                        statuses[i - 1][j] == clear

                val rightClear =
                    i != statuses.size - 1 &&
                        statuses[i + 1][j] == clear

                // Only counts of 2 and 1 are smoothed. Cells with 0, 3 or 4 blocked sides stay
                // BLOCKED.
                var numBlocked = 0
                if (upBlocked) numBlocked++
                if (downBlocked) numBlocked++
                if (leftBlocked) numBlocked++
                if (rightBlocked) numBlocked++

                when (numBlocked) {
                    // Two blocked sides with the opposite two clear form an L-shaped corner. A
                    // straight run, such as up plus down, matches no branch and stays BLOCKED.
                    2 -> {
                        var status: LOSStatus? = null

                        when {
                            // The corner stays BLOCKED only if the cell is at or left of the
                            // viewpoint column and at or above its row. Example: with the
                            // viewpoint at column 1, row 1, a cell at (3, 3) blocked up and left
                            // becomes BLOCKED_UPPER_LEFT. A cell at (0, 0), whose up and left
                            // sides are grid edges, stays BLOCKED.
                            upBlocked &&
                                leftBlocked &&
                                downClear &&
                                rightClear &&
                                (i > viewpointX || j > viewpointY) -> {
                                status = LOSStatus.BLOCKED_UPPER_LEFT
                            }
                            // Stays BLOCKED when the cell is at or right of the viewpoint column
                            // and at or above its row.
                            upBlocked &&
                                rightBlocked &&
                                downClear &&
                                leftClear &&
                                (i < viewpointX || j > viewpointY) -> {
                                status = LOSStatus.BLOCKED_UPPER_RIGHT
                            }
                            // Stays BLOCKED when the cell is at or left of the viewpoint column
                            // and at or below its row.
                            downBlocked &&
                                leftBlocked &&
                                upClear &&
                                rightClear &&
                                (i > viewpointX || j < viewpointY) -> {
                                status = LOSStatus.BLOCKED_LOWER_LEFT
                            }
                            // Stays BLOCKED when the cell is at or right of the viewpoint column
                            // and at or below its row.
                            downBlocked &&
                                rightBlocked &&
                                upClear &&
                                leftClear &&
                                (i < viewpointX || j < viewpointY) -> {
                                status = LOSStatus.BLOCKED_LOWER_RIGHT
                            }
                        }

                        // A null status, meaning no pattern matched, leaves the cell BLOCKED.
                        status?.let { statuses[i][j] = it }
                    }
                    // One blocked side with the other three clear is the free end of a wall. It is
                    // reshaped only when the viewpoint is level with the cell or lies on the
                    // cell's open side. The other axis then picks the diagonal, and a tie takes
                    // the first branch.
                    1 -> {
                        var status: LOSStatus? = null

                        when {
                            // Example: with the viewpoint at column 5, row 5, a cell at (2, 3)
                            // blocked only above has j = 3 <= 5 and i = 2 <= 5, so it becomes
                            // BLOCKED_UPPER_RIGHT.
                            upBlocked &&
                                leftClear &&
                                downClear &&
                                rightClear &&
                                j <= viewpointY -> {
                                status = if (i <= viewpointX) {
                                    LOSStatus.BLOCKED_UPPER_RIGHT
                                } else {
                                    LOSStatus.BLOCKED_UPPER_LEFT
                                }
                            }
                            downBlocked &&
                                leftClear &&
                                upClear &&
                                rightClear &&
                                j >= viewpointY -> {
                                status = if (i <= viewpointX) {
                                    LOSStatus.BLOCKED_LOWER_RIGHT
                                } else {
                                    LOSStatus.BLOCKED_LOWER_LEFT
                                }
                            }
                            // Wall ends that run sideways test the viewpoint column, and the row
                            // picks the diagonal.
                            leftBlocked &&
                                upClear &&
                                downClear &&
                                rightClear &&
                                i <= viewpointX -> {
                                status = if (j <= viewpointY) {
                                    LOSStatus.BLOCKED_LOWER_LEFT
                                } else {
                                    LOSStatus.BLOCKED_UPPER_LEFT
                                }
                            }
                            rightBlocked &&
                                upClear &&
                                downClear &&
                                leftClear &&
                                i >= viewpointX -> {
                                status = if (j <= viewpointY) {
                                    LOSStatus.BLOCKED_LOWER_RIGHT
                                } else {
                                    LOSStatus.BLOCKED_UPPER_RIGHT
                                }
                            }
                        }

                        status?.let { statuses[i][j] = it }
                    }
                }
            }
        }
    }
}
