/*
 * Smooths the corners of a lit-status grid in place. It visits every HALF_LIT or UNLIT cell and
 * looks at its four neighbours. If exactly two neighbours on adjacent sides are less lit, and the
 * other two are one level more lit, the cell becomes a corner status. Cells outside the grid count
 * as less lit. Cells changed earlier count as neither less nor more lit for later cells.
 */
package solnofen.contexts.arealighting.domain.model.functions

import solnofen.contexts.arealighting.domain.model.LitStatus

fun smoothLitStatusCorners(statuses: Array<Array<LitStatus>>) {

    for (i in statuses.indices) {
        for (j in statuses[i].indices) {
            if (statuses[i][j] == LitStatus.HALF_LIT) {
                processStatus(i, j, statuses, true)
            }
            else if (statuses[i][j] == LitStatus.UNLIT) {
                processStatus(i, j, statuses, false)
            }
        }
    }
}

/**
 * Here j - 1 is up and i - 1 is left. For example, a HALF_LIT cell at (0, 0) with FULLY_LIT cells
 * below and to the right has two less-lit sides off the grid, so it becomes HALF_LIT_UPPER_LEFT.
 */
private fun processStatus(
    i: Int, j: Int, statuses: Array<Array<LitStatus>>, isForHalfVsFull: Boolean
) {

    val lessLitStatus = if (isForHalfVsFull) LitStatus.HALF_LIT else LitStatus.UNLIT
    val moreLitStatus = if (isForHalfVsFull) LitStatus.FULLY_LIT else LitStatus.HALF_LIT

    val upLessLit = j == 0 || statuses[i][j - 1] == lessLitStatus
    val downLessLit = j == statuses[i].size - 1 || statuses[i][j + 1] == lessLitStatus
    val leftLessLit = i == 0 || statuses[i - 1][j] == lessLitStatus
    val rightLessLit = i == statuses.size - 1 || statuses[i + 1][j] == lessLitStatus

    val upMoreLit = j != 0 && statuses[i][j - 1] == moreLitStatus
    val downMoreLit = j != statuses[i].size - 1 && statuses[i][j + 1] == moreLitStatus
    val leftMoreLit = i != 0 && statuses[i - 1][j] == moreLitStatus
    val rightMoreLit = i != statuses.size - 1 && statuses[i + 1][j] == moreLitStatus

    var numLessLit = 0
    if (upLessLit) ++numLessLit
    if (downLessLit) ++numLessLit
    if (leftLessLit) ++numLessLit
    if (rightLessLit) ++numLessLit

    // A count of two can still be opposite sides, such as up and down, or have a side that is
    // neither level. In those cases no branch matches and the cell stays unchanged.
    if (numLessLit == 2) {
        var status: LitStatus? = null

        if (upLessLit && leftLessLit && downMoreLit && rightMoreLit) {
            status = if (isForHalfVsFull) LitStatus.HALF_LIT_UPPER_LEFT else LitStatus.UNLIT_UPPER_LEFT
        }
        else if (upLessLit && rightLessLit && downMoreLit && leftMoreLit) {
            status = if (isForHalfVsFull) LitStatus.HALF_LIT_UPPER_RIGHT else LitStatus.UNLIT_UPPER_RIGHT
        }
        else if (downLessLit && leftLessLit && upMoreLit && rightMoreLit) {
            status = if (isForHalfVsFull) LitStatus.HALF_LIT_LOWER_LEFT else LitStatus.UNLIT_LOWER_LEFT
        }
        else if (downLessLit && rightLessLit && upMoreLit && leftMoreLit) {
            status = if (isForHalfVsFull) LitStatus.HALF_LIT_LOWER_RIGHT else LitStatus.UNLIT_LOWER_RIGHT
        }

        if (status != null) {
            statuses[i][j] = status
        }
    }
}
