/*
 * Grows one chain of dungeon additions until the dungeon returns no addition, forking branch paths
 * along the way. Each pass asks the dungeon for likely directions from the current terminus, picks
 * hallway or room, and moves the terminus onto the new addition. Branches begin at a copy of the
 * current terminus and go to the caller through onNewPathStarted.
 */
package solnofen.contexts.dungeongeneration.domain.model

import solnofen.util.math.randomFloat

internal class Path(val dungeon: Dungeon) {

    @Suppress("MemberVisibilityCanBePrivate")
    var terminus: Terminus? = null
        private set

    fun expandUntilTermination(onNewPathStarted: (Path) -> Unit) {
        var terminated = false
        while (!terminated) {
            if (terminus == null) {
                terminus = dungeon.createStartingTerminus()
            }
            val directions = dungeon.findLikelyDirectionsFromRectangle(terminus!!.rectangle).toMutableList()
            // A hallway is chosen whenever randomFloat is below 0.75; otherwise the addition is a
            // room.
            val additionIsHallway = 0.75 > randomFloat
            val additionTerminus = dungeon.createAddition(terminus!!, directions, additionIsHallway)
            if (null == additionTerminus) terminated = true
            else {
                // Branches are made once per entry in directions, as the list stands after
                // createAddition. Each copy is flagged, so a branch's first step never forks
                // again.
                if (!terminus!!.checkedForNewPaths) {
                    directions.forEach { _ ->
                        val newPath = Path(dungeon)
                        newPath.terminus = Terminus(terminus!!)
                        newPath.terminus!!.checkedForNewPaths = true
                        onNewPathStarted(newPath)
                    }
                }
                terminus = additionTerminus
            }
        }
    }
}
